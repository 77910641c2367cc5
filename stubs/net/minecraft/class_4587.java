// Stands in for Minecraft's MatrixStack, with JOML.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        this.stack.push(new class_4665(new Matrix4f()));
    }

    public void method_22903() {
        this.stack.push(new class_4665(new Matrix4f(this.method_23760().matrix)));
    }

    public void method_22909() {
        this.stack.pop();
    }

    public class_4665 method_23760() {
        return this.stack.peek();
    }

    public void method_46416(float x, float y, float z) {
        this.method_23760().matrix.translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        this.method_23760().matrix.scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        this.method_23760().matrix.rotate(rotation);
    }

    public void method_34425(Matrix4f matrix) {
        this.method_23760().matrix.mul(matrix);
    }

    /**
     * Holds only the position matrix, while Minecraft's entry also keeps a normal matrix, which
     * scaling and rotation update.
     */
    public static final class class_4665 {
        private final Matrix4f matrix;

        class_4665(Matrix4f matrix) {
            this.matrix = matrix;
        }

        public Matrix4f method_23761() {
            return this.matrix;
        }
    }
}
