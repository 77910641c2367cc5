// Stands in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
    field_1068("WHITE"),
    field_1054("YELLOW"),
    field_1075("AQUA"),
    field_1076("LIGHT_PURPLE"),
    field_1056("ITALIC");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    /**
     * Gives the constant's name, unlike Minecraft's Formatting, which gives its section-sign code.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
