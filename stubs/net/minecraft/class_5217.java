// Stands in for Minecraft's WorldProperties.
package net.minecraft;

public class class_5217 {
    public boolean hardcore;

    public boolean method_152() {
        return this.hardcore;
    }
}
