// Stands in for Minecraft's ItemStack: an item's name, count and look in plain fields.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799("Air", 0);

    public final String name;
    public int count;
    public String customName;
    public class_1814 rarity = class_1814.field_8906;
    public int bobbingAnimationTime;

    public class_1799(String name, int count) {
        this.name = name;
        this.count = count;
    }

    /**
     * Empty only when the count is zero or less, while Minecraft's also treats air as empty.
     */
    public boolean method_7960() {
        return this.count <= 0;
    }

    public int method_7965() {
        return this.bobbingAnimationTime;
    }

    public class_2561 method_7964() {
        return class_2561.method_43470(this.method_7938() ? this.customName : this.name);
    }

    public class_1814 method_7932() {
        return this.rarity;
    }

    public boolean method_7938() {
        return this.customName != null;
    }

    @Override
    public String toString() {
        return this.count + " " + this.name;
    }
}
