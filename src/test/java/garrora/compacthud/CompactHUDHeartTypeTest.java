/*
 * Checks which heart kind fromPlayerState picks as states pile up on the player, and the u that
 * getU adds up from base, half step and blink.
 */
package garrora.compacthud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1294;
import net.minecraft.class_1657;

import org.junit.jupiter.api.Test;

import garrora.compacthud.CompactHUDHeartType.HeartType;

class CompactHUDHeartTypeTest {

    @Test
    void kindFollowsThePlayerStateInOrderOfPrecedence() {
        class_1657 player = new class_1657();
        assertEquals(HeartType.NORMAL, HeartType.fromPlayerState(player));
        // Each added state outranks all before it, so nothing needs removing.
        player.frozenTicks = 140;
        assertEquals(HeartType.FROZEN, HeartType.fromPlayerState(player));
        player.effects.add(class_1294.field_5920);
        assertEquals(HeartType.WITHERED, HeartType.fromPlayerState(player));
        player.effects.add(class_1294.field_5899);
        assertEquals(HeartType.POISONED, HeartType.fromPlayerState(player));
    }

    @Test
    void uFollowsTheIconSheet() {
        // The container ignores the half flag and adds 9 for blinking: 16, then 25.
        assertEquals(16, HeartType.CONTAINER.getU(true, false));
        assertEquals(25, HeartType.CONTAINER.getU(false, true));
        assertEquals(79, HeartType.NORMAL.getU(true, true));
        assertEquals(124, HeartType.WITHERED.getU(false, false));
        // Absorbing has no blinking texture, so 160 + 9 = 169; frozen stays 178.
        assertEquals(169, HeartType.ABSORBING.getU(true, true));
        assertEquals(178, HeartType.FROZEN.getU(false, true));
    }
}
