// Stands in for Minecraft's Random: keeps its seed.
package net.minecraft;

public class class_5819 {
    public long seed;

    public void method_43052(long seed) {
        this.seed = seed;
    }
}
