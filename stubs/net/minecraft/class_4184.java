// Stands in for Minecraft's Camera.
package net.minecraft;

public class class_4184 {
    public float pitch;
    public float yaw;

    public float method_19329() {
        return this.pitch;
    }

    public float method_19330() {
        return this.yaw;
    }
}
