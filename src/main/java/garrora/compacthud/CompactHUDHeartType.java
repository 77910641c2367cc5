package garrora.compacthud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1294;
import net.minecraft.class_1657;

@Environment(EnvType.CLIENT)
public class CompactHUDHeartType {

    /**
     * The kinds of heart on the HUD icon sheet, each with the u of its first icon.
     */
    public enum HeartType {
        CONTAINER(16, true),
        NORMAL(52, true),
        POISONED(88, true),
        WITHERED(124, true),
        ABSORBING(160, false),
        FROZEN(178, false);

        private final int u;
        private final boolean blinkingTexture;

        HeartType(int u, boolean blinkingTexture) {
            this.u = u;
            this.blinkingTexture = blinkingTexture;
        }

        /**
         * @param halfHeart Whether the half heart variant is used (the container has none).
         * @param blinking Whether the blinking variant is used (where the kind has one).
         * @return The u of the icon on the HUD icon sheet.
         */
        public int getU(boolean halfHeart, boolean blinking) {
            if (this == CONTAINER) {
                return this.u + (blinking ? 9 : 0);
            }
            return this.u + (halfHeart ? 9 : 0) + (this.blinkingTexture && blinking ? 18 : 0);
        }

        /**
         * @param player Current player.
         * @return The kind of heart for the player's effects and state.
         */
        public static HeartType fromPlayerState(class_1657 player) {
            if (player.method_6059(class_1294.field_5899)) {
                return POISONED;
            } else if (player.method_6059(class_1294.field_5920)) {
                return WITHERED;
            } else if (player.method_32314()) {
                return FROZEN;
            }
            return NORMAL;
        }
    }
}
