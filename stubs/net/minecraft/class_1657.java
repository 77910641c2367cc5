// Stands in for Minecraft's PlayerEntity: its state in plain fields.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1661 inventory = new class_1661();
    public final class_1702 hungerManager = new class_1702();
    public class_1306 mainArm = class_1306.field_6183;
    public int lastAttackedTicks = 100;
    public float attackSpeed = 4.0F;
    public boolean reducedDebugInfo;
    public float field_7510;
    public int field_7520;

    public class_1661 method_31548() {
        return this.inventory;
    }

    public class_1702 method_7344() {
        return this.hungerManager;
    }

    public class_1306 method_6068() {
        return this.mainArm;
    }

    public float method_7279() {
        return 20.0F / this.attackSpeed;
    }

    public float method_7261(float baseTime) {
        // There is no lower clamp at 0, unlike in the game.
        return Math.min(((float)this.lastAttackedTicks + baseTime) / this.method_7279(), 1.0F);
    }

    public boolean method_7302() {
        return this.reducedDebugInfo;
    }

    public int method_7349() {
        return this.field_7520 >= 30 ? 112 + (this.field_7520 - 30) * 9 : this.field_7520 >= 15 ? 37 + (this.field_7520 - 15) * 5 : 7 + this.field_7520 * 2;
    }
}
