// Stands in for Minecraft's RotationAxis, with JOML.
package net.minecraft;

import org.joml.Quaternionf;

public interface class_7833 {
    class_7833 field_40713 = radians -> new Quaternionf().rotationX(-radians);
    class_7833 field_40716 = radians -> new Quaternionf().rotationY(radians);

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(float degrees) {
        return this.rotation((float)Math.toRadians(degrees));
    }
}
