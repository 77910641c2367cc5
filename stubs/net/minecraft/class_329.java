// Stands in for Minecraft's InGameHud: the vanilla HUD, whose seven parts each draw a plain marker.
package net.minecraft;

public class class_329 {
    private static final class_2960 field_2028 = new class_2960("minecraft:textures/misc/vignette.png");
    private static final class_2960 field_44654 = new class_2960("minecraft:textures/gui/icons.png");
    private final class_310 field_2035;
    private final class_5819 field_2034 = new class_5819();
    private int field_2011;
    private int field_2029;
    private int field_2042;
    private int field_2040;
    private class_1799 field_2031 = class_1799.field_8037;
    private long field_2032;
    private int field_2014;
    private long field_2012;
    private int field_2033;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    /**
     * Counts the tick, and shows the selected stack's name for 40 ticks when it changes.
     */
    public void method_1821() {
        this.field_2042++;
        class_1661 inventory = this.field_2035.field_1724.method_31548();
        class_1799 stack = inventory.field_7547.get(inventory.field_7545);
        if (stack.method_7960()) {
            this.field_2040 = 0;
        } else if (stack != this.field_2031) {
            this.field_2040 = 40;
        } else if (this.field_2040 > 0) {
            this.field_2040--;
        }
        this.field_2031 = stack;
    }

    /**
     * Renders a frame of the HUD, as the game does.
     */
    public void method_1753(class_332 context, float tickDelta) {
        // Only seven parts, each a marker; Minecraft's render also draws overlays, chat,
        // scoreboard and the spectator HUD.
        this.field_2011 = context.method_51421();
        this.field_2029 = context.method_51443();
        class_636 interactionManager = this.field_2035.field_1761;
        boolean spectator = interactionManager.method_2920() == class_1934.field_9219;
        this.renderCrosshair(context);
        if (!spectator) {
            this.renderHotbar(tickDelta, context);
        }
        if (this.field_2035.field_1724.vehicle instanceof class_1316 mount) {
            this.renderMountJumpBar(mount, context, this.field_2011 / 2 - 91);
        } else {
            this.renderExperienceBar(context, this.field_2011 / 2 - 91);
        }
        if (interactionManager.method_2908()) {
            this.renderStatusBars(context);
        }
        this.renderMountHealth(context);
        if (!spectator) {
            this.renderHeldItemTooltip(context);
        }
    }

    private void renderHotbar(float tickDelta, class_332 context) {
        this.marker(context, "hotbar");
    }

    private void renderMountJumpBar(class_1316 mount, class_332 context, int x) {
        this.marker(context, "mountJumpBar");
    }

    private void renderExperienceBar(class_332 context, int x) {
        this.marker(context, "experienceBar");
    }

    private void renderHeldItemTooltip(class_332 context) {
        this.marker(context, "heldItemTooltip");
    }

    private void renderStatusBars(class_332 context) {
        this.marker(context, "statusBars");
    }

    private void renderMountHealth(class_332 context) {
        this.marker(context, "mountHealth");
    }

    private void renderCrosshair(class_332 context) {
        this.marker(context, "crosshair");
    }

    private void marker(class_332 context, String part) {
        context.method_51433(this.method_1756(), "vanilla " + part, 0, 0, 0xFFFFFF, true);
    }

    protected class_1657 method_1737() {
        return this.field_2035.field_1724;
    }

    public class_327 method_1756() {
        return this.field_2035.field_1772;
    }

    protected class_1309 method_1734() {
        class_1657 player = this.method_1737();
        return player != null && player.vehicle instanceof class_1309 living ? living : null;
    }

    /**
     * The count is not capped here, unlike Minecraft, which limits it to 30.
     */
    protected int method_1744(class_1309 entity) {
        return entity == null ? 0 : (int)(entity.maxHealth + 0.5F) / 2;
    }

    protected boolean method_17534(class_239 hitResult) {
        return hitResult != null && hitResult.entity != null;
    }
}
