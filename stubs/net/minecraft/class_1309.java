// Stands in for Minecraft's LivingEntity: its state in plain fields.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1309 extends class_1297 {
    public float health = 20.0F;
    public float maxHealth = 20.0F;
    public float absorption;
    public int armor;
    public final Set<class_1291> effects = new HashSet<>();
    public class_1799 offHand = class_1799.field_8037;

    public float method_6032() {
        return this.health;
    }

    /**
     * Other attributes give 0 here, unlike Minecraft, which returns each attribute's current
     * value.
     */
    public double method_26825(class_1320 attribute) {
        return attribute == class_5134.field_23716 ? this.maxHealth : 0.0;
    }

    public float method_6067() {
        return this.absorption;
    }

    public int method_6096() {
        return this.armor;
    }

    public boolean method_6059(class_1291 effect) {
        return this.effects.contains(effect);
    }

    public class_1799 method_6079() {
        return this.offHand;
    }

    @Override
    public boolean method_5805() {
        return this.health > 0.0F;
    }
}
