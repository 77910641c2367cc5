// Stands in for Minecraft's StatusEffects: poison, wither, regeneration and hunger.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5899 = new class_1291();
    public static final class_1291 field_5920 = new class_1291();
    public static final class_1291 field_5924 = new class_1291();
    public static final class_1291 field_5903 = new class_1291();
}
