/*
 * Drives the HUD as the game would, with CompactHUDMixin in place. One client is built once for
 * all tests, with System.out captured while it starts, and each test gets a fresh player and
 * class_329. A frame is one method_1753 call on a 320 by 240 class_332, whose recorded calls are
 * then matched as strings; method_1821 plays the part of a game tick. Options, game mode and
 * perspective live on the shared client, so newPlayer puts them back before every test.
 */
package garrora.compacthud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1294;
import net.minecraft.class_1306;
import net.minecraft.class_1496;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1934;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3486;
import net.minecraft.class_4061;
import net.minecraft.class_5498;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each part of the compact HUD, drawn through a frame of class_329 with CompactHUDMixin applied by the loader.
 */
class CompactHUDTest {
    /**
     * Prefix of each icon-sheet draw; the numbers after it read x, y, u, v, width, height, as the
     * heart u values below show.
     */
    private static final String ICONS = "texture minecraft:textures/gui/icons.png ";
    private static class_310 client;
    /**
     * Everything printed while the client started, checked by the first test.
     */
    private static String started;
    private class_746 player;
    private class_329 hud;

    @BeforeAll
    static void startClient() throws Exception {
        // System.out is swapped only around the constructor and restored in finally, so a failing
        // start leaves later output uncaptured.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            client = new class_310();
        } finally {
            System.setOut(out);
        }
        started = printed.toString();
    }

    @BeforeEach
    void newPlayer() {
        // The client outlives each test, so every setting a test changes is reset here:
        // perspective, indicator option, field_1866 false and game mode field_9215.
        client.field_1690.perspective = class_5498.field_26664;
        client.field_1690.method_42565().value = class_4061.field_18152;
        client.field_1690.field_1866 = false;
        client.field_1761.gameMode = class_1934.field_9215;
        client.field_1724 = this.player = new class_746();
        this.hud = new class_329(client);
    }

    private List<String> frame() {
        // 320 by 240 puts the centre at 160, 120, around which the hotbar, held item name and
        // crosshair draws are laid out.
        class_332 context = new class_332(320, 240);
        this.hud.method_1753(context, 0.0F);
        return context.calls;
    }

    /**
     * Passes when every expected call appears anywhere in the frame, in any order, and prints the
     * whole frame on failure.
     */
    private void assertDraws(String... calls) {
        List<String> drawn = this.frame();
        assertTrue(drawn.containsAll(List.of(calls)), String.join("\n", drawn));
    }

    /**
     * A substring match, so a fragment such as " 0 94 18 18" rules out that draw at any position.
     */
    private void assertDrawsNo(String part) {
        assertTrue(this.frame().stream().noneMatch(call -> call.contains(part)), part);
    }

    @Test
    void loadRunsTheEntrypointsAndReplacesTheVanillaHud() {
        String nl = System.lineSeparator();
        assertEquals(("CompactHUD#onInitialize()" + nl).repeat(100) + ("CompactHUDClient#onInitializeClient()" + nl).repeat(100), started);
        this.hud.method_1821();
        assertDraws("text \"10.0\" 78 209 ff0000");
        assertDrawsNo("vanilla");
        // class_1496 implements class_1316, so class_329 takes its mount branch; no vanilla marker
        // may show there either.
        this.player.vehicle = new class_1496();
        assertDrawsNo("vanilla");
    }

    @Test
    void hotbar() {
        List<class_1799> main = this.player.method_31548().field_7547;
        main.set(0, new class_1799("Apple", 3));
        main.set(3, new class_1799("Bow", 1));
        main.get(3).bobbingAnimationTime = 5;
        List<String> calls = this.frame();
        for (int slot = 0; slot < 9; slot++) {
            // Nine slot backgrounds 21 pixels apart: slot 0 spans 67 to 85, slot 8 spans 235 to
            // 253, centred on 160.
            assertTrue(calls.contains("fill " + (67 + 21 * slot) + " 219 " + (85 + 21 * slot) + " 237 a0000000"));
        }
        // Exactly nine fills, so no offhand background shows while the offhand is empty.
        assertEquals(9, calls.stream().filter(call -> call.startsWith("fill")).count());
        // Items sit one pixel inside their slot; the bow's bobbingAnimationTime of 5 gives a scale
        // of 0.5 by 1.5, while the apple keeps 1.0.
        assertEquals(List.of("item \"3 Apple\" 68 220 1 scale 1.0 1.0", "item \"1 Bow\" 131 220 4 scale 0.5 1.5"),
                calls.stream().filter(call -> call.startsWith("item ")).toList());
        // The selection border starts one pixel outside slot 0.
        assertTrue(calls.contains("border 66 218 20 20 a0ffffff"));

        this.player.method_31548().field_7545 = 4;
        // On the first frame after selecting slot 4 the border must have left 66 but not passed
        // 150, so it slides rather than jumps.
        int x = Integer.parseInt(this.frame().stream().filter(call -> call.startsWith("border")).findFirst().orElseThrow().split(" ")[1]);
        assertTrue(x > 66 && x <= 150, "border at " + x);
        // Enough frames for the slide to finish at 66 + 4 × 21 = 150.
        for (int i = 0; i < 100; i++) {
            this.frame();
        }
        assertDraws("border 150 218 20 20 a0ffffff");

        // With lastAttackedTicks 2 the stub's cooldown is (2 + baseTime) / (20 / 4), below 1, yet
        // the hotbar indicator stays hidden under the default indicator option; the offhand gets
        // its own background at 42.
        this.player.offHand = new class_1799("Torch", 16);
        this.player.lastAttackedTicks = 2;
        assertDraws("fill 42 219 60 237 a0000000", "item \"16 Torch\" 43 220 10 scale 1.0 1.0");
        assertDrawsNo(" 0 94 18 18");
        // Under field_18153 the indicator appears right of the hotbar at 257, as two draws, the
        // second 7 pixels high and 11 lower.
        client.field_1690.method_42565().value = class_4061.field_18153;
        assertDraws(ICONS + "257 220 0 94 18 18", ICONS + "257 231 18 105 18 7");
        // Switching mainArm to field_6182 mirrors the layout: offhand at 260 on the right,
        // indicator at 47 on the left.
        this.player.mainArm = class_1306.field_6182;
        assertDraws("fill 260 219 278 237 a0000000", "item \"16 Torch\" 261 220 10 scale 1.0 1.0", ICONS + "47 220 0 94 18 18");
        // At 100 ticks the cooldown reaches min(…, 1) = 1 and the indicator goes.
        this.player.lastAttackedTicks = 100;
        assertDrawsNo(" 0 94 18 18");
    }

    @Test
    void mountJumpBar() {
        this.player.vehicle = new class_1496();
        // Strength 0.5 shows as 50, drawn in black one pixel off on each side (190, 188, 210, 208)
        // and then in colour at 189, 209, which outlines it.
        this.player.mountJumpStrength = 0.5F;
        assertDraws(ICONS + "203 208 106 9 9 9", "text \"50\" 190 209 0", "text \"50\" 188 209 0",
                "text \"50\" 189 210 0", "text \"50\" 189 208 0", "text \"50\" 189 209 5071b4");
        // At 0.85 the value is 85 and the colour changes.
        this.player.mountJumpStrength = 0.85F;
        assertDraws("text \"85\" 189 209 ffb65f");
        this.player.vehicle = null;
        assertDrawsNo("106 9 9 9");
    }

    @Test
    void experienceBarIsHidden() {
        // Even with levels set, the vanilla experience bar must not be drawn.
        this.player.field_7520 = 3;
        assertDrawsNo("vanilla experienceBar");
    }

    @Test
    void heldItemName() {
        List<class_1799> main = this.player.method_31548().field_7547;
        // Slot 0 holds a named stack and slot 1 an unnamed one, with different rarities.
        main.set(0, new class_1799("Gem", 1));
        main.get(0).rarity = class_1814.field_8904;
        main.get(0).customName = "Shiny";
        main.set(1, new class_1799("Gem", 1));
        main.get(1).rarity = class_1814.field_8907;
        this.hud.method_1821();
        // First tick after the change: full alpha on a fill from 143 to 177, 34 wide for "Shiny"
        // at 5 × 6 = 30 plus 2 on each side.
        assertDraws("fill 143 179 177 192 0", "text \"Shiny\"[LIGHT_PURPLE, ITALIC] 145 181 ffffffff shadow");
        // 35 more ticks bring the alpha byte down from ff to 80.
        for (int tick = 0; tick < 35; tick++) {
            this.hud.method_1821();
        }
        assertDraws("text \"Shiny\"[LIGHT_PURPLE, ITALIC] 145 181 80ffffff shadow");
        // In field_9220, method_2908 is false, so no status bars are drawn and the name drops from
        // 181 to 195.
        client.field_1761.gameMode = class_1934.field_9220;
        assertDraws("text \"Shiny\"[LIGHT_PURPLE, ITALIC] 145 195 80ffffff shadow");
        // Slot 1 is a new stack, so the fade restarts at full alpha; "Gem" is 3 × 6 = 18 wide, so
        // it starts at 160 − 9 = 151.
        this.player.method_31548().field_7545 = 1;
        this.hud.method_1821();
        assertDraws("text \"Gem\"[YELLOW] 151 195 ffffffff shadow");
        // Slot 2 is empty, so nothing with a shadow is drawn.
        this.player.method_31548().field_7545 = 2;
        this.hud.method_1821();
        assertDrawsNo("shadow");
    }

    @Test
    void statusBars() {
        // Expected values: armor 7 shows 3.5, health 15 shows 7.5, food 17 shows 8.5, air 150
        // shows 150 / 20 = 7.5s, level 12 with progress 0.45 shows 12.4.
        this.player.armor = 7;
        this.player.health = 15.0F;
        this.player.hungerManager.foodLevel = 17;
        this.player.air = 150;
        this.player.field_7520 = 12;
        this.player.field_7510 = 0.45F;
        assertDraws(ICONS + "108 208 34 9 9 9", "text \"3.5\" 119 209 b8b9c4",
                ICONS + "67 208 16 0 9 9", ICONS + "67 208 52 0 9 9", "text \"7.5\" 78 209 ff0000",
                ICONS + "244 208 16 27 9 9", ICONS + "244 208 52 27 9 9", "text \"8.5\" 224 209 b88458",
                ICONS + "203 208 16 18 9 9", "text \"7.5s\" 177 209 94ff", "text \"12.4\" 148 209 80ff20");
        // Absorption 4 adds 2 to the shown health, 9.5, and switches the heart to ABSORBING at u
        // 160.
        this.player.absorption = 4.0F;
        assertDraws(ICONS + "67 208 160 0 9 9", "text \"9.5\" 78 209 d4af37");
        // Poison outranks absorption for the icon, u 88, and the colour changes, while the value
        // still counts absorption.
        this.player.effects.add(class_1294.field_5899);
        assertDraws(ICONS + "67 208 88 0 9 9", "text \"9.5\" 78 209 8b8712");
        this.player.effects.clear();
        this.player.absorption = 0.0F;
        // Wither alone gives u 124 and white text.
        this.player.effects.add(class_1294.field_5920);
        assertDraws(ICONS + "67 208 124 0 9 9", "text \"7.5\" 78 209 ffffff");
        this.player.effects.clear();
        // Hardcore moves both container and heart from v 0 to v 45; freezing gives FROZEN at u
        // 178.
        this.player.frozenTicks = 140;
        this.player.world.properties.hardcore = true;
        assertDraws(ICONS + "67 208 16 45 9 9", ICONS + "67 208 178 45 9 9", "text \"7.5\" 78 209 4cbad8");

        // A drop from 15 to 12 with field_6008 at 10, one frame, then three ticks yields the
        // blinking container, 16 + 9 = 25.
        this.player.health = 12.0F;
        this.player.field_6008 = 10;
        this.frame();
        for (int tick = 0; tick < 3; tick++) {
            this.hud.method_1821();
        }
        assertDraws(ICONS + "67 208 25 45 9 9");

        // Effect field_5903 moves the food icons to u 133 and 88; full air hides the air text, and
        // level 0 hides the experience text.
        this.player.effects.add(class_1294.field_5903);
        this.player.air = 300;
        this.player.field_7520 = 0;
        assertDraws(ICONS + "244 208 133 27 9 9", ICONS + "244 208 88 27 9 9");
        assertDrawsNo("s\"");
        assertDrawsNo("80ff20");
        // Under water and mounted, air 300 shows 15.0s at 171, and the food text leaves its place
        // at 244 to the mount's health.
        this.player.submergedIn = class_3486.field_15517;
        this.player.vehicle = new class_1496();
        assertDraws("text \"15.0s\" 171 209 94ff");
        assertDrawsNo("b88458");
    }

    @Test
    void mountHealth() {
        class_1496 horse = new class_1496();
        // A horse at 22.5 of 30 health shows 11.5 with its icons at 244, where the food bar was.
        horse.maxHealth = 30.0F;
        horse.health = 22.5F;
        this.player.vehicle = horse;
        assertDraws(ICONS + "244 208 52 9 9 9", ICONS + "244 208 88 9 9 9", "text \"11.5\" 218 209 b8b9c4");
        this.player.vehicle = null;
        assertDrawsNo("244 208 52 9");
    }

    @Test
    void crosshair() {
        // The default crosshair is a 5 by 5 icon at 157, 117, around the centre.
        String small = ICONS + "157 117 5 5 5 5";
        assertDraws(small);
        // method_31034 is true only for field_26664, so the other perspective hides it.
        client.field_1690.perspective = class_5498.field_26665;
        assertDrawsNo(small);
        client.field_1690.perspective = class_5498.field_26664;
        // In field_9219 it shows only when the hit result holds an entity, the test method_17534
        // makes.
        client.field_1761.gameMode = class_1934.field_9219;
        client.field_1765 = new class_239(null);
        assertDrawsNo(small);
        client.field_1765 = new class_239(new class_1496());
        assertDraws(small);
        client.field_1761.gameMode = class_1934.field_9215;

        // With the cooldown below 1, a 16-wide bar from 152 to 168 and a 6-wide filled part sit
        // under the crosshair; field_18153 moves the indicator to the hotbar.
        this.player.lastAttackedTicks = 2;
        assertDraws("fill 152 129 168 130 90ffffff", "fill 152 129 158 130 d0ffffff");
        client.field_1690.method_42565().value = class_4061.field_18153;
        assertDrawsNo("fill 152 129");

        // With field_1866 set, renderCrosshair replaces the icon; yaw 90 turns the size-10 axes so
        // x points into depth (160 120 10), y rises to 110 and z goes left to 150.
        client.field_1690.field_1866 = true;
        client.field_1773.method_19418().yaw = 90.0F;
        RenderSystem.crosshairs.clear();
        assertDrawsNo(small);
        assertEquals(List.of("160 120 10, 160 110 0, 150 120 0"), RenderSystem.crosshairs);
        // Afterwards the applied matrix must equal the stack's top, so the frame leaves the two in
        // step.
        assertEquals(RenderSystem.getModelViewStack().method_23760().method_23761(), RenderSystem.modelViewMatrix);
        // Reduced debug info on the player brings the small icon back even with field_1866 set.
        this.player.reducedDebugInfo = true;
        assertDraws(small);
    }
}
