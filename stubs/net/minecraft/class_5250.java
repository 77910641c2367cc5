// Stands in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 extends class_2561 {

    class_5250(String string) {
        this.string = string;
    }

    /**
     * Joins the string in place, while Minecraft keeps appended text as a sibling.
     */
    public class_5250 method_10852(class_2561 text) {
        this.string += text.string;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }
}
