// Stands in for Minecraft's HitResult: the entity hit, or null for a block or a miss.
package net.minecraft;

public class class_239 {
    public final class_1297 entity;

    public class_239(class_1297 entity) {
        this.entity = entity;
    }
}
