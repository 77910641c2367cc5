// Stands in for Minecraft's ClientPlayerInteractionManager: the game mode.
package net.minecraft;

public class class_636 {
    public class_1934 gameMode = class_1934.field_9215;

    public boolean method_2908() {
        return this.gameMode == class_1934.field_9215 || this.gameMode == class_1934.field_9216;
    }

    public class_1934 method_2920() {
        return this.gameMode;
    }
}
