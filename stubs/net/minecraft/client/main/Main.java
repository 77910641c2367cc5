// Stands in for Minecraft's start: starts the client, sets up a sample survival player and prints two HUD frames.
package net.minecraft.client.main;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_746;

public class Main {

    /**
     * Ignores args, unlike Minecraft's main, which parses launch options before starting the game.
     */
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        class_746 player = new class_746();
        List<class_1799> hotbar = player.method_31548().field_7547;
        hotbar.set(0, new class_1799("Diamond Sword", 1));
        hotbar.set(1, new class_1799("Bread", 12));
        hotbar.get(0).rarity = class_1814.field_8903;
        hotbar.get(1).customName = "Lunch";
        player.offHand = new class_1799("Torch", 32);
        player.health = 15.0F;
        player.armor = 7;
        player.hungerManager.foodLevel = 17;
        player.air = 150;
        player.field_7520 = 12;
        player.field_7510 = 0.45F;
        client.field_1724 = player;
        class_329 hud = new class_329(client);
        for (int frame = 0; frame < 2; frame++) {
            player.method_31548().field_7545 = frame;
            hud.method_1821();
            class_332 context = new class_332(320, 240);
            hud.method_1753(context, 0.0F);
            System.out.println("HUD frame " + (frame + 1) + ", slot " + (frame + 1) + " selected:");
            context.calls.forEach(System.out::println);
        }
    }
}
