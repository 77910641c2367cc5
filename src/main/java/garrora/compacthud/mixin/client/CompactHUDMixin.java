/*
 * Replaces several HUD drawing routines of class_329 with a compact layout. Each handler injects
 * at the head of the target and always cancels it, so only this code draws. The hotbar gets
 * translucent slot squares and a sliding selection box. Armor, health, food, air, mount health,
 * jump charge and experience level become numbers beside small icons, drawn as outlined text.
 * Every position is derived from half of field_2011 as the horizontal center and from field_2029
 * as the bottom line. currentX and lastFrame carry the selection animation between frames, and the
 * health trackers carry damage and heal timing between status-bar passes.
 */
package garrora.compacthud.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1294;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_4061;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_5134;
import net.minecraft.class_5250;
import net.minecraft.class_5819;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import garrora.compacthud.CompactHUDHeartType.HeartType;

@Environment(EnvType.CLIENT)
@Mixin(value = class_329.class, priority = 1)
public abstract class CompactHUDMixin {

    // Animated x position of the selected slot indicator
    private float currentX = 0.0F;
    /**
     * Wall-clock time of the previous hotbar draw. It starts at construction, so the first frame's
     * delta is the time since then.
     */
    private long lastFrame = System.currentTimeMillis();

    // region "Shadow" methods
    @Shadow
    private int field_2011;

    @Shadow
    @Final
    private static class_2960 field_2028;

    /**
     * Bottom reference for the layout. Every y coordinate in the handlers is an offset above this
     * value, while half of field_2011 gives the horizontal center.
     */
    @Shadow
    private int field_2029;

    @Shadow
    protected abstract class_1657 method_1737();

    @Shadow
    @Final
    private class_310 field_2035;

    /**
     * Sprite sheet that every icon here is cut from: armor, food, air, hearts, mount, jump, attack
     * indicator and crosshair, in 9x9 or 18x18 cells.
     */
    @Shadow
    @Final
    private static class_2960 field_44654;

    @Shadow
    private int field_2040;

    @Shadow
    private class_1799 field_2031;

    @Shadow
    public abstract class_327 method_1756();

    @Shadow
    protected abstract class_1309 method_1734();

    @Shadow
    protected abstract int method_1744(class_1309 arg);

    @Shadow
    @Final
    private class_5819 field_2034;

    /**
     * Tick until which the health readout blinks. It is set to field_2042 plus 20 when health
     * drops and plus 10 when it rises.
     */
    @Shadow
    private long field_2032;

    /**
     * Compared against field_2032 for the blink window, and used to cycle the regenerating heart
     * index.
     */
    @Shadow
    private int field_2042;

    /**
     * Health seen on the previous status-bar pass; it is compared with the current value to detect
     * a drop or a rise.
     */
    @Shadow
    private int field_2014;

    /**
     * Millisecond timestamp of the last health change. After more than 1000 ms without a change,
     * field_2014 and field_2033 are reset to current health.
     */
    @Shadow
    private long field_2012;

    /**
     * Health value passed to renderHealthBar as the shown amount. It only catches up with actual
     * health once 1000 ms pass with no change, so a hit leaves the old number visible for about a
     * second.
     */
    @Shadow
    private int field_2033;

    @Shadow
    protected abstract boolean method_17534(class_239 hitResult);
    // endregion

    @Inject(method = "renderHotbar", at = @At("HEAD"), cancellable = true)
    private void renderHotbar(float tickDelta, class_332 context, CallbackInfo ci) {
        class_1657 playerEntity = this.method_1737();
        if (playerEntity != null) {
            class_1799 itemStack = playerEntity.method_6079();
            class_1306 arm = playerEntity.method_6068().method_5928();

            // Nine 20 px slots with 1 px spacing give hotbarWidth 189 and halfHotbarWidth 94 after
            // integer division. halfBarWidth 91 is the 182 px bar, used to place the offhand
            // square and attack indicator outside the slots.
            int centerX = (this.field_2011 / 2);
            int barWidth = 182;
            int halfBarWidth = barWidth / 2;
            int slotWidth = 20;
            int slotSpacing = 1;

            int hotbarWidth = 9 * (slotWidth + slotSpacing);
            int halfHotbarWidth = hotbarWidth / 2;

            // ARGB colors with alpha A0: over black for the slot backgrounds and over white for
            // the selection box.
            int backgroundColor = 0xA0000000;
            int selectedSlotIndicatorColor = 0xA0FFFFFF;

            // The -90 z shift applies only to the offhand background and is bracketed by the
            // matching call after it, so slot backgrounds and items keep their depth.
            context.method_51448().method_22903();
            context.method_51448().method_46416(0f, 0f,  -90f);
            // offhand slot background
            if (!itemStack.method_7960()) {
                // The offhand square is 18x18. It sits left of the bar when arm equals field_6182
                // (center-118 to center-100) and right of it otherwise (center+100 to center+118),
                // spanning field_2029-21 to field_2029-3.
                if (arm == class_1306.field_6182) {
                    context.method_25294(centerX - halfBarWidth - slotWidth - 7, this.field_2029 - (slotWidth) - slotSpacing, centerX - halfBarWidth - 29 + (slotWidth), this.field_2029 - 2 - slotSpacing, backgroundColor);
                } else {
                    context.method_25294(centerX + halfBarWidth + 7 + slotSpacing * 2, this.field_2029 - (slotWidth) - slotSpacing, centerX + halfBarWidth + 7 + (18) + slotSpacing * 2, this.field_2029 - 2 - slotSpacing, backgroundColor);
                }
            }
            context.method_51448().method_22909();


            // seed starts at 1 and increments per drawn item, so the nine slots use 1 to 9 and the
            // offhand item gets 10.
            int seed = 1;
            int selectedSlot = playerEntity.method_31548().field_7545;
            for (int slot = 0; slot < 9; slot++) {
                // For slot s, the background runs from x1 = center-93+21s to x2-2 (18 px) and from
                // field_2029-21 to field_2029-3. The item sits at x1+1, field_2029-20. With center
                // 240, slot 0 covers x 147 to 165.
                int itemX = centerX - halfHotbarWidth - slotSpacing + (slot * (slotWidth + slotSpacing)) + 1 + 2;
                int itemY = this.field_2029 - slotWidth;
                int x1 = centerX - halfHotbarWidth + slotSpacing + ((slotWidth + slotSpacing) * slot);
                int y1 = this.field_2029 - slotWidth + slotSpacing;
                int x2 = x1 + slotWidth;
                int y2 = y1 + slotWidth;
                context.method_25294(x1, y2 - slotWidth - 2, x2 - slotSpacing * 2, y2 - 4, backgroundColor);
                this.renderHotbarItem_(context, itemX, itemY, tickDelta, playerEntity, playerEntity.method_31548().field_7547.get(slot), seed++);
            }

            // Target for the selection box is the selected slot's background left edge; only x
            // animates, y is fixed.
            int x1 = centerX - halfHotbarWidth + slotSpacing + ((slotWidth + slotSpacing) * selectedSlot);
            int y1 = this.field_2029 - slotWidth + slotSpacing;
            int y2 = y1 + slotWidth;

            long currentFrame = System.currentTimeMillis();
            long frameDiff = currentFrame - lastFrame;

            // frameDiff is in ms. If two frames share a millisecond, the float division yields
            // infinity, the movement term becomes 0 and the 1 px floor applies.
            float fps = 1000.0F / frameDiff;

            // Zero counts as not yet placed, so the first frame snaps to the target instead of
            // sliding in from the screen edge.
            if (currentX == 0) {
                currentX = x1;
            }

            float difference = Math.abs(currentX - x1);

            // The step equals 20 * distance * frameDiff / 1000, is at least 1 px, and is clamped
            // below so it never overshoots. Example: 42 px away (two slots) after a 16 ms frame
            // gives fps 62.5 and a 13.44 px step, so the box moves faster when far away.
            float movementAmount = Math.max((slotWidth * difference) / fps, 1.0F);

            if (currentX < x1) {
                currentX += movementAmount;
                currentX = Math.min(currentX, x1);
            } else if (currentX > x1) {
                currentX -= movementAmount;
                currentX = Math.max(currentX, x1);
            }

            // The box is 20x20, one pixel left of currentX and starting at field_2029-22, so it
            // encloses the 18x18 background with a 1 px margin.
            context.method_49601((int)currentX - slotSpacing, y2 - slotWidth - 3, slotWidth, slotWidth, selectedSlotIndicatorColor);
            // Stored after drawing so the next frame's step uses the time since this one.
            lastFrame = currentFrame;

            // The offhand item is drawn at center-117 or center+101, one pixel inside its
            // background square, using the same side rule as the square.
            if (!itemStack.method_7960()) {
                int stackY = this.field_2029 - 16 - 3;
                stackY = stackY - slotSpacing;
                if (arm == class_1306.field_6182) {
                    this.renderHotbarItem_(context, centerX - halfBarWidth - 26, stackY, tickDelta, playerEntity, itemStack, seed++);
                } else {
                    this.renderHotbarItem_(context, centerX + halfBarWidth + 10, stackY, tickDelta, playerEntity, itemStack, seed++);
                }
            }

            int j;

            RenderSystem.enableBlend();

            // The attack cooldown icon shows only while method_7261(0) is below 1. It is an 18x18
            // cell at y field_2029-20, at center+97 by default and at center-113 when arm equals
            // field_6183, which is the side the offhand square does not use.
            if (this.field_2035.field_1690.method_42565().method_41753() == class_4061.field_18153) {
                float f = this.field_2035.field_1724.method_7261(0.0F);
                if (f < 1.0F) {
                    j = this.field_2029 - 20;
                    int o = centerX + halfBarWidth + 6;
                    if (arm == class_1306.field_6183) {
                        o = centerX - halfBarWidth - 22;
                    }

                    // The overlay copies the bottom q rows from the cell below in the sheet (v
                    // from 112-q). With f = 0.5, q is 9 and the lower half fills.
                    int q = (int)(f * 19.0F);
                    context.method_25302(field_44654, o, j, 0, 94, 18, 18);
                    context.method_25302(field_44654, o, j + 18 - q, 18, 112 - q, 18, q);
                }
            }

            RenderSystem.disableBlend();
        }

        // Cancelled even when no player is present, so the vanilla hotbar never draws.
        ci.cancel();
    }

    /**
     * Draws the jump charge as an icon at center+43, with a percentage right-aligned to end at
     * center+41. It is blue below 0.8 charge and orange from 0.8 on.
     */
    @Inject(method = "renderMountJumpBar", at = @At("HEAD"), cancellable = true)
    public void renderMountJumpBar(class_1316 mount, class_332 context, int x, CallbackInfo ci) {

        this.field_2035.method_16011().method_15396("jumpBar");
        float f = this.field_2035.field_1724.method_3151();

        int k = (this.field_2011 / 2 - 91);
        int m = (this.field_2011 / 2 + 91);

        k = m - 48;
        int jumpY = (this.field_2029 - 32);
        m = m - 50;

        jumpY = jumpY + 1;
        context.method_25302(field_44654, k, jumpY - 1, 106, 9, 9, 9);

        // Charge is truncated to a whole percent: 0.857 becomes 85.
        int i = (int)(f * 100.0F);
        String t = String.valueOf(i);

        int w = this.method_1756().method_1727(t);

        m = m - w;

        int color = 0x5071B4;

        if (f >= 0.8F) {
            color = 0xFFB65F;
        }

        // Four black copies offset one pixel in each direction, then the colored text on top, give
        // an outlined readout; every number in this class uses the same pattern.
        context.method_51433(this.method_1756(), t, m + 1, jumpY, 0x000000, false);
        context.method_51433(this.method_1756(), t, m - 1, jumpY, 0x000000, false);
        context.method_51433(this.method_1756(), t, m, jumpY + 1, 0x000000, false);
        context.method_51433(this.method_1756(), t, m,jumpY - 1, 0x000000, false);



        context.method_51433(this.method_1756(), t, m, jumpY, color, false);
        this.field_2035.method_16011().method_15407();

        ci.cancel();
    }

    /**
     * Draws nothing. The level readout is drawn at the end of renderStatusBars, so cancelling here
     * only hides the vanilla bar.
     */
    @Inject(method = "renderExperienceBar", at = @At("HEAD"), cancellable = true)
    public void renderExperienceBar(class_332 context, int x, CallbackInfo ci) {



        ci.cancel();
    }

    @Inject(method = "renderHeldItemTooltip", at = @At("HEAD"), cancellable = true)
    public void renderHeldItemTooltip(class_332 context, CallbackInfo ci) {
        this.field_2035.method_16011().method_15396("selectedItemName");
        // Shown only while the timer field_2040 is positive and the stack is non-empty.
        if (this.field_2040 > 0 && !this.field_2031.method_7960()) {
            class_5250 mutableText = class_2561.method_43473().method_10852(this.field_2031.method_7964()).method_27692(this.field_2031.method_7932().field_8908);
            if (this.field_2031.method_7938()) {
                mutableText.method_27692(class_124.field_1056);
            }

            int m = this.method_1756().method_27525(mutableText);
            int l = (this.field_2011 - m) / 2;
            // Sits 59 px above the bottom reference, and 14 px lower when method_2908 returns
            // false.
            int n = this.field_2029 - 59;
            if (!this.field_2035.field_1761.method_2908()) {
                n += 14;
            }

            // Fade: alpha is field_2040 * 25.6, capped at 255. A timer of 5 gives 128, 10 or more
            // gives 255, and a result of 0 draws nothing.
            int o = (int)(this.field_2040 * 256.0F / 10.0F);
            if (o > 255) {
                o = 255;
            }

            if (o > 0) {
                // The background pads the centered text by 2 px on each side around a 9 px line
                // height.
                context.method_25294(l - 2, n - 2, l + m + 2, n + 9 + 2, this.field_2035.field_1690.method_19344(0));
                // Alpha goes in the top byte over white. For alpha 128 and above, the shift makes
                // the int negative, but the sum still holds the intended ARGB bits.
                context.method_27535(this.method_1756(), mutableText, l, n, 16777215 + (o << 24));
            }
        }

        this.field_2035.method_16011().method_15407();

        ci.cancel();
    }


    @Inject(method = "renderStatusBars", at = @At("HEAD"), cancellable = true)
    private void renderStatusBars(class_332 context, CallbackInfo ci) {
        class_1657 playerEntity = this.method_1737();
        if (playerEntity != null) {
            int health = class_3532.method_15386(playerEntity.method_6032());
            // Blinks while inside the window, alternating every 3 ticks. A remaining gap of 17
            // gives 17/3 = 5, which is odd, so it is on; a gap of 20 gives 6, so it is off.
            boolean blinking = this.field_2032 > this.field_2042 && (this.field_2032 - this.field_2042) / 3L % 2L == 1L;
            long l = class_156.method_658();
            // A drop in health while field_6008 is positive blinks for 20 ticks and a rise blinks
            // for 10; both restart the 1000 ms settle timer.
            if (health < this.field_2014 && playerEntity.field_6008 > 0) {
                this.field_2012 = l;
                this.field_2032 = this.field_2042 + 20;
            } else if (health > this.field_2014 && playerEntity.field_6008 > 0) {
                this.field_2012 = l;
                this.field_2032 = this.field_2042 + 10;
            }

            // After a second with no recorded change, both trackers snap to current health, which
            // is what lets the shown value catch up.
            if (l - this.field_2012 > 1000L) {
                this.field_2014 = health;
                this.field_2033 = health;
                this.field_2012 = l;
            }

            // Overwritten on every pass, so the next pass compares against this frame's health.
            this.field_2014 = health;
            int renderHealthValueInt = this.field_2033;
            this.field_2034.method_43052(this.field_2042 * 312871);

            class_1702 hungerManager = playerEntity.method_7344();
            int foodLevel = hungerManager.method_7586();
            int s = this.field_2011 / 2 - 91;
            int baseX = this.field_2011 / 2 + 91;

            int baseY = this.field_2029 - 39;
            // maxHealth is at least the attribute value and never below the shown or the current
            // health.
            float maxHealth = Math.max((float)playerEntity.method_26825(class_5134.field_23716), Math.max(renderHealthValueInt, health));
            int absorption = class_3532.method_15386(playerEntity.method_6067());
            // Example: maxHealth 20 and absorption 0 give rows 1 and rowHeight 11; maxHealth 40
            // with absorption 8 give rows 3 and rowHeight 9. rowHeight never drops below 3.
            int rows = class_3532.method_15386((maxHealth + absorption) / 2.0F / 10.0F);
            int rowHeight = Math.max(10 - (rows - 2), 3);

            int armor = playerEntity.method_6096();
            int regeneratingHeartIndex = -1;
            // -1 means no regenerating heart; otherwise the index cycles as field_2042 modulo
            // ceil(maxHealth + 5).
            if (playerEntity.method_6059(class_1294.field_5924)) {
                regeneratingHeartIndex = this.field_2042 % class_3532.method_15386(maxHealth + 5.0F);
            }

            this.field_2035.method_16011().method_15396("armor");

            // The armor icon sits at center-52 (39 px right of the bar's left edge), with its
            // value starting 11 px further right.
            int armorX = s + 39;
            int armorY = this.field_2029 - 32;
            int armorTextX = armorX + 11;
            int armorTextY = armorY + 1;
            context.method_25302(field_44654, armorX, armorY, 34, 9, 9, 9);
            // Halved to heart units: 15 armor reads 7.5 and 20 reads 10.0.
            String armorString = String.valueOf(armor / 2.0F);

            context.method_51433(this.method_1756(), armorString, armorTextX + 1, armorTextY, 0x000000, false);
            context.method_51433(this.method_1756(), armorString, armorTextX - 1, armorTextY, 0x000000, false);
            context.method_51433(this.method_1756(), armorString, armorTextX, armorTextY + 1, 0x000000, false);
            context.method_51433(this.method_1756(), armorString, armorTextX,armorTextY - 1, 0x000000, false);
            context.method_51433(this.method_1756(), armorString, armorTextX, armorTextY, 0xB8B9C4, false);

            this.field_2035.method_16011().method_15405("health");
            renderHealthBar(context, playerEntity, s, baseY, rowHeight, regeneratingHeartIndex, maxHealth, health, renderHealthValueInt, absorption, blinking);
            class_1309 livingEntity = this.method_1734();
            int mountHearts = this.method_1744(livingEntity);
            // Food is hidden whenever method_1744 reports mount hearts; renderMountHealth then
            // fills the same spot.
            if (mountHearts == 0) {
                this.field_2035.method_16011().method_15405("food");

                // The food icon is at center+84, and the text is right-aligned to end at
                // center+82.
                int foodX = baseX - 7;
                int foodY = this.field_2029 - 32;
                int foodTextX = baseX - 9;
                int foodTextY = foodY + 1;

                String foodLevelText = String.valueOf(foodLevel / 2.0F);
                int foodTextWidth = this.method_1756().method_1727(foodLevelText);
                foodTextX = foodTextX - foodTextWidth;

                context.method_51433(this.method_1756(), foodLevelText, foodTextX + 1, foodTextY, 0x000000, false);
                context.method_51433(this.method_1756(), foodLevelText, foodTextX - 1, foodTextY, 0x000000, false);
                context.method_51433(this.method_1756(), foodLevelText, foodTextX, foodTextY + 1, 0x000000, false);
                context.method_51433(this.method_1756(), foodLevelText, foodTextX,foodTextY - 1, 0x000000, false);
                context.method_51433(this.method_1756(), foodLevelText, foodTextX, foodTextY, 0xB88458, false);

                // With the field_5903 effect, the base cell u moves from 16 to 133 and the overlay
                // from 52 to 88. Both 9x9 cells at v 27 are layered on the same spot.
                int k = 16;
                int texId = 0;
                if (playerEntity.method_6059(class_1294.field_5903)) {
                    k += 36;
                    texId = 13;
                }

                context.method_25302(field_44654, foodX, foodY, 16 + texId * 9, 27, 9, 9);
                context.method_25302(field_44654, foodX, foodY, k + 36, 27, 9, 9);

            }

            this.field_2035.method_16011().method_15405("air");
            int maxAir = playerEntity.method_5748();
            int air = Math.min(playerEntity.method_5669(), maxAir);

            // Air shows while method_5777 holds for field_15517 or while air is below max; air is
            // clamped to max first.
            if (playerEntity.method_5777(class_3486.field_15517) || air < maxAir) {

                // The air icon is at center+43 and its text ends at center+41, the same slot the
                // jump percentage uses.
                int airX = baseX - 48;
                int airY = this.field_2029 - 32;
                int airTextX = baseX - 50;
                int airTextY = airY + 1;

                // remaining air in seconds (air is counted in ticks)
                float seconds = air / 20.0F;
                // String.format uses the default locale, so the decimal separator may be a comma.
                // 150 ticks print as 7.5s.
                String airText = String.format("%.1fs", seconds);

                int airTextWidth = this.method_1756().method_1727(airText);
                airTextX = airTextX - airTextWidth;
                context.method_51433(this.method_1756(), airText, airTextX + 1, airTextY, 0x000000, false);
                context.method_51433(this.method_1756(), airText, airTextX - 1, airTextY, 0x000000, false);
                context.method_51433(this.method_1756(), airText, airTextX, airTextY + 1, 0x000000, false);
                context.method_51433(this.method_1756(), airText, airTextX,airTextY - 1, 0x000000, false);
                context.method_51433(this.method_1756(), airText, airTextX, airTextY, 0x0094FF, false);
                context.method_25302(field_44654, airX, airY, 16, 18, 9, 9);
            }

            this.field_2035.method_16011().method_15407();

        }

        this.field_2035.method_16011().method_15396("expBar");

        this.field_2035.field_1724.method_7349();
        float experienceProgress = this.field_2035.field_1724.field_7510;
        // Progress is truncated to tenths and appended to the level: level 12 with 0.87 progress
        // reads 12.8, centered horizontally at field_2029-31.
        int progressTenths = (int)(experienceProgress * 10.0F);

        this.field_2035.method_16011().method_15407();
        // Nothing is drawn while field_2035.field_1724.field_7520 is 0 or below.
        if (this.field_2035.field_1724.field_7520 > 0) {
            this.field_2035.method_16011().method_15396("expLevel");
            String levelText = this.field_2035.field_1724.field_7520 + "." + progressTenths;
            int levelTextX = (this.field_2011 - this.method_1756().method_1727(levelText)) / 2;
            int levelTextY = this.field_2029 - 31;

            context.method_51433(this.method_1756(), levelText, levelTextX + 1, levelTextY, 0x000000, false);
            context.method_51433(this.method_1756(), levelText, levelTextX - 1, levelTextY, 0x000000, false);
            context.method_51433(this.method_1756(), levelText, levelTextX, levelTextY + 1, 0x000000, false);
            context.method_51433(this.method_1756(), levelText, levelTextX,levelTextY - 1, 0x000000, false);
            context.method_51433(this.method_1756(), levelText, levelTextX, levelTextY, 8453920, false);
            this.field_2035.method_16011().method_15407();
        }

        ci.cancel();
    }

    @Inject(method = "renderMountHealth", at = @At("HEAD"), cancellable = true)
    private void renderMountHealth(class_332 context, CallbackInfo ci) {
        class_1309 livingEntity = this.method_1734();
        if (livingEntity != null) {
            int mountHearts = this.method_1744(livingEntity);
            if (mountHearts != 0) {
                // Rounded up before halving: 23.4 health becomes 24 and reads 12.0.
                int health = (int)Math.ceil(livingEntity.method_6032());
                this.field_2035.method_16011().method_15405("mountHealth");
                int l = this.field_2011 / 2 + 91;

                // Same spot as the food readout: the icon at center+84 layers cells at u 52 and
                // 88, and the text ends at center+82.
                int mountHealthX = l - 7;
                int mountHealthY = this.field_2029 - 32;
                int mountHealthTextX = l - 9;
                int mountHealthTextY = mountHealthY + 1;
                context.method_25302(field_44654, mountHealthX, mountHealthY, 52, 9, 9, 9);
                context.method_25302(field_44654, mountHealthX, mountHealthY, 88, 9, 9, 9);

                String mountHealthString = String.valueOf(health / 2.0F);

                int mountHealthWidth = this.method_1756().method_1727(mountHealthString);
                mountHealthTextX = mountHealthTextX - mountHealthWidth;
                context.method_51433(this.method_1756(), mountHealthString, mountHealthTextX + 1, mountHealthTextY, 0x000000, false);
                context.method_51433(this.method_1756(), mountHealthString, mountHealthTextX - 1, mountHealthTextY, 0x000000, false);
                context.method_51433(this.method_1756(), mountHealthString, mountHealthTextX, mountHealthTextY + 1, 0x000000, false);
                context.method_51433(this.method_1756(), mountHealthString, mountHealthTextX,mountHealthTextY - 1, 0x000000, false);
                context.method_51433(this.method_1756(), mountHealthString, mountHealthTextX, mountHealthTextY, 0xB8B9C4, false);
            }
        }

        ci.cancel();
    }

    /**
     * Renders the health section as a single heart icon followed by the health value.
     *
     * @param context The draw context of the hud.
     * @param player Current player.
     * @param x Left X of the health indicator.
     * @param y Unused.
     * @param lines Unused.
     * @param regeneratingHeartIndex Unused.
     * @param maxHealth Unused.
     * @param lastHealth Current health, shown together with absorption.
     * @param health Unused.
     * @param absorption Absorption value.
     * @param blinking <b>TRUE</b> if the heart should blink, <b>FALSE</b> otherwise.
     */
    @Unique
    private void renderHealthBar(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {


        // Starts from HeartType.fromPlayerState. Absorption turns a NORMAL heart into ABSORBING
        // with gold text, and poisoned, withered or frozen types then set their own color; any
        // other type keeps red.
        HeartType heartType = HeartType.fromPlayerState(player);
        int color = 0xFF0000;
        if (absorption > 0) {
            if (heartType == HeartType.NORMAL) {
                heartType = HeartType.ABSORBING;
                color = 0xD4AF37;
            }
        }

        if (heartType == HeartType.POISONED) {
            color = 0x8B8712;
        } else if (heartType == HeartType.WITHERED) {
            color = 0xFFFFFF;
        } else if (heartType == HeartType.FROZEN) {
            color = 0x4CBAD8;
        }

        // The vertical sprite offset is 45 px when method_152 on the world's properties is true,
        // otherwise 0.
        int offsetV = 9 * (player.method_37908().method_8401().method_152() ? 5 : 0);


        // Aligned with the armor and experience text at field_2029-31. The heart sits one pixel
        // higher and 2 px left of x.
        int textY = this.field_2029 - 31;

        // The container is drawn first, so the typed heart lands on top of it.
        drawHeart_(context, HeartType.CONTAINER, x - 2, textY - 1, offsetV, blinking, false);
        drawHeart_(context, heartType, x - 2, textY - 1, offsetV, blinking, false);

        // The shown value includes absorption: 17 health plus 4 absorption reads 10.5.
        String healthText = String.valueOf((lastHealth + absorption) / 2.0F);
        context.method_51433(this.method_1756(), healthText, x + 9 + 1, textY, 0x000000, false);
        context.method_51433(this.method_1756(), healthText, x + 9 - 1, textY, 0x000000, false);
        context.method_51433(this.method_1756(), healthText, x + 9, textY + 1, 0x000000, false);
        context.method_51433(this.method_1756(), healthText,x + 9, textY - 1, 0x000000, false);
        context.method_51433(this.method_1756(), healthText, x + 9, textY, color, false);
    }

    /**
     * Draws a heart icon of the given type from the HUD icon sheet.
     *
     * @param context The draw context of the hud.
     * @param type Heart type to draw.
     * @param x Left X of the icon.
     * @param y Top Y of the icon.
     * @param v Vertical texture offset.
     * @param blinking Whether the blinking variant is used.
     * @param halfHeart Whether the half heart variant is used.
     */
    private void drawHeart_(class_332 context, HeartType type, int x, int y, int v, boolean blinking, boolean halfHeart) {

        // 9x9 sprite whose u comes from the heart type together with the blink and half flags.
        context.method_25302(field_44654, x, y, type.getU(halfHeart, blinking), v, 9, 9);
    }

    /**
     * Skips empty stacks. While method_7965 minus the partial tick f is positive, the item is
     * squashed around (x+8, y+12); g = 5 gives h = 2, a width scale of 0.5 and a height scale of
     * 1.5. The transform is opened and closed under the same g > 0 test, and method_51431 runs
     * after the close, so that draw is unscaled.
     */
    private void renderHotbarItem_(class_332 context, int x, int y, float f, class_1657 player, class_1799 stack, int seed) {
        if (!stack.method_7960()) {
            float g = stack.method_7965() - f;
            if (g > 0.0F) {
                float h = 1.0F + g / 5.0F;
                context.method_51448().method_22903();
                context.method_51448().method_46416(x + 8, y + 12, 0.0F);
                context.method_51448().method_22905(1.0F / h, (h + 1.0F) / 2.0F, 1.0F);
                context.method_51448().method_46416(-(x + 8), -(y + 12), 0.0F);
            }

            context.method_51423(player, stack, x, y, seed);
            if (g > 0.0F) {
                context.method_51448().method_22909();
            }

            context.method_51431(this.field_2035.field_1772, stack, x, y);
        }
    }

    @Inject(method = "renderCrosshair", at = @At("HEAD"), cancellable = true)
    private void renderCrosshair(class_332 context, CallbackInfo ci) {


        class_315 gameOptions = this.field_2035.field_1690;
        if (gameOptions.method_31044().method_31034() && (this.field_2035.field_1761.method_2920() != class_1934.field_9219 || this.method_17534(this.field_2035.field_1765))) {
            // This branch draws the axis crosshair. The model view stack takes the GUI matrix,
            // moves to the screen center, rotates by the camera's two angles and is mirrored on
            // every axis before a size-10 crosshair is drawn. The matrix is applied again after
            // the pop so later rendering sees the restored state.
            if (gameOptions.field_1866 && !gameOptions.field_1842 && !this.field_2035.field_1724.method_7302() && !gameOptions.method_42442().method_41753()) {
                class_4184 camera = this.field_2035.field_1773.method_19418();
                class_4587 matrixStack = RenderSystem.getModelViewStack();
                matrixStack.method_22903();
                matrixStack.method_34425(context.method_51448().method_23760().method_23761());
                matrixStack.method_46416(this.field_2011 / 2, this.field_2029 / 2, 0.0F);
                matrixStack.method_22907(class_7833.field_40713.rotationDegrees(camera.method_19329()));
                matrixStack.method_22907(class_7833.field_40716.rotationDegrees(camera.method_19330()));
                matrixStack.method_22905(-1.0F, -1.0F, -1.0F);
                RenderSystem.applyModelViewMatrix();
                RenderSystem.renderCrosshair(10);
                matrixStack.method_22909();
                RenderSystem.applyModelViewMatrix();
            } else {

                // Otherwise a 5x5 cell from (5,5) of the sheet is centered on screen.
                int crossSize = 5;

                context.method_25302(field_44654, (field_2011 - crossSize) / 2, (field_2029 - crossSize) / 2, crossSize, crossSize, crossSize, crossSize);

                if (this.field_2035.field_1690.method_42565().method_41753() == class_4061.field_18152) {
                    float f = this.field_2035.field_1724.method_7261(0.0F);
                    boolean bl = false;
                    if (this.field_2035.field_1692 != null && this.field_2035.field_1692 instanceof class_1309 && f >= 1.0F) {
                        bl = this.field_2035.field_1724.method_7279() > 5.0F;
                        bl &= this.field_2035.field_1692.method_5805();
                    }

                    // The cooldown bar is 16 px wide at center-8, 9 px below the screen center.
                    int l = this.field_2011 / 2 - 8;
                    int m = this.field_2029 / 2 - 7 + 16;
                    if (!bl && f < 1.0F) {
                        // The fill width is f*17 truncated and capped at 16: f = 0.5 gives 8 px
                        // over the translucent full-width track.
                        int n = (int)(f * 17.0F);
                        context.method_25294(l, m, l + 16, m + 1, -1862270977);
                        context.method_25294(l, m, l + Math.min(n, 16), m + 1, -788529153);
                    }
                }

                RenderSystem.defaultBlendFunc();
            }

        }

        // Cancelled on every path, so the vanilla crosshair never draws.
        ci.cancel();
    }

}
