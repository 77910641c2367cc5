// Stands in for Minecraft's DrawContext: records every draw call as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.joml.Matrix4f;

/**
 * Nothing is rendered here: each method only appends a line of text to calls, unlike Minecraft's
 * DrawContext, which draws to the screen.
 */
public class class_332 {
    public final List<String> calls = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return this.width;
    }

    public int method_51443() {
        return this.height;
    }

    public class_4587 method_51448() {
        return this.matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        this.record("fill", x1, y1, x2, y2, Integer.toHexString(color));
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        this.record("border", x, y, width, height, Integer.toHexString(color));
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        this.record("texture", texture, x, y, u, v, width, height);
    }

    public void method_51423(class_1309 entity, class_1799 stack, int x, int y, int seed) {
        Matrix4f matrix = this.matrices.method_23760().method_23761();
        this.record("item", '"' + stack.toString() + '"', x, y, seed, "scale", matrix.m00(), matrix.m11());
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        this.record("itemOverlay", '"' + stack.toString() + '"', x, y);
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        this.record("text", '"' + text + '"', x, y, Integer.toHexString(color), shadow ? "shadow" : "");
        return x + textRenderer.method_1727(text);
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        this.record("text", text, x, y, Integer.toHexString(color), "shadow");
        return x + textRenderer.method_27525(text);
    }

    private void record(Object... args) {
        this.calls.add(Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(" ")).trim());
    }
}
