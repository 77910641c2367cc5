// Stands in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1657 {
    public float mountJumpStrength;

    public float method_3151() {
        return this.mountJumpStrength;
    }
}
