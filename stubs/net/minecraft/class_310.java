// Stands in for Minecraft's MinecraftClient: the game client, its player, options and renderers.
package net.minecraft;

import net.fabricmc.loader.Loader;

public class class_310 {
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757();
    public final class_636 field_1761 = new class_636();
    private final class_3695 profiler = new class_3695();
    public class_746 field_1724;
    public class_239 field_1765;
    public class_1297 field_1692;

    public class_310() throws Exception {
        // Fabric's hook in the client's constructor
        Loader.startClient();
    }

    public class_3695 method_16011() {
        return this.profiler;
    }
}
