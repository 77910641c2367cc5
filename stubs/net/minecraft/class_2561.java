// Stands in for Minecraft's Text: a string and its formatting.
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public class class_2561 {
    protected String string;
    protected final Set<class_124> formatting = EnumSet.noneOf(class_124.class);

    public static class_5250 method_43473() {
        return new class_5250("");
    }

    public static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    /**
     * Prints quoted string and formatting, unlike Minecraft's Text.
     */
    @Override
    public String toString() {
        return '"' + this.string + '"' + this.formatting;
    }
}
