// Stands in for Minecraft's GameOptions.
package net.minecraft;

public class class_315 {
    public boolean field_1866;
    public boolean field_1842;
    public class_5498 perspective = class_5498.field_26664;
    private final class_7172<class_4061> attackIndicator = new class_7172<>(class_4061.field_18152);
    private final class_7172<Boolean> reducedDebugInfo = new class_7172<>(false);

    public class_7172<class_4061> method_42565() {
        return this.attackIndicator;
    }

    public class_7172<Boolean> method_42442() {
        return this.reducedDebugInfo;
    }

    public class_5498 method_31044() {
        return this.perspective;
    }

    /**
     * The text background colour: the fallback, as the background is for chat only.
     */
    public int method_19344(int fallbackColor) {
        return fallbackColor;
    }
}
