// Stands in for Mojang's RenderSystem: keeps the render state and records the crosshair axes it draws.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_4587;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class RenderSystem {
    public static boolean blend;
    public static final Matrix4f modelViewMatrix = new Matrix4f();
    /** The end of each axis (x, y, z) of every crosshair drawn, on the screen. */
    public static final List<String> crosshairs = new ArrayList<>();
    private static final class_4587 modelViewStack = new class_4587();

    public static class_4587 getModelViewStack() {
        return modelViewStack;
    }

    public static void applyModelViewMatrix() {
        modelViewMatrix.set(modelViewStack.method_23760().method_23761());
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void defaultBlendFunc() {
    }

    public static void renderCrosshair(int size) {
        List<String> axes = new ArrayList<>();
        for (int axis = 0; axis < 3; axis++) {
            Vector3f end = modelViewMatrix.transformPosition(new Vector3f().setComponent(axis, size));
            axes.add(Math.round(end.x) + " " + Math.round(end.y) + " " + Math.round(end.z));
        }
        crosshairs.add(String.join(", ", axes));
    }
}
