// Stands in for Minecraft's Entity: its state in plain fields.
package net.minecraft;

public class class_1297 {
    public final class_1937 world = new class_1937();
    public class_1297 vehicle;
    public int field_6008;
    public int air = 300;
    public String submergedIn;
    public int frozenTicks;

    public class_1937 method_37908() {
        return this.world;
    }

    public int method_5669() {
        return this.air;
    }

    public int method_5748() {
        return 300;
    }

    public boolean method_5777(String fluidTag) {
        return fluidTag.equals(this.submergedIn);
    }

    public boolean method_32314() {
        return this.frozenTicks >= 140;
    }

    /**
     * Always true here, while Minecraft's entity stops being alive once removed.
     */
    public boolean method_5805() {
        return true;
    }
}
