// Stands in for Minecraft's AbstractHorseEntity: a living mount that jumps.
package net.minecraft;

public class class_1496 extends class_1309 implements class_1316 {
}
