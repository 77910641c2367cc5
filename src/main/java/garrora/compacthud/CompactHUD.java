/*
 * Fabric main entry point that only writes a fixed trace line to standard output.
 */
package garrora.compacthud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.api.ModInitializer;

@Environment(EnvType.CLIENT)
public class CompactHUD implements ModInitializer {

    @Override
    public void onInitialize() {
        for (int i = 0; i < 100; i++) System.out.println("CompactHUD#onInitialize()");
    }
}
