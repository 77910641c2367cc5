/*
 * Fabric client entry point that only writes a fixed trace line to standard output.
 */
package garrora.compacthud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CompactHUDClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        for (int i = 0; i < 100; i++) System.out.println("CompactHUDClient#onInitializeClient()");

    }
}
