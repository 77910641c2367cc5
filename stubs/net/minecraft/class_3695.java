// Stands in for Minecraft's Profiler: measures nothing.
package net.minecraft;

public class class_3695 {

    public void method_15396(String location) {
    }

    public void method_15407() {
    }

    public void method_15405(String location) {
    }
}
