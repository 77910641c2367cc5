// Stands in for Minecraft's World: its properties.
package net.minecraft;

public class class_1937 {
    public final class_5217 properties = new class_5217();

    public class_5217 method_8401() {
        return this.properties;
    }
}
