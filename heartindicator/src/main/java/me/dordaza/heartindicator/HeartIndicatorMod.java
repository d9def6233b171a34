/*
 * Sets up the client side of the mod by registering three key mappings under one category and
 * loading saved settings. At the end of every client tick it drains queued presses of each key,
 * either flipping the rendering flag or moving the heart overlay's vertical offset by one pixel,
 * and reports each change in the player's overlay message.
 */
package me.dordaza.heartindicator;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;

public class HeartIndicatorMod implements ClientModInitializer {
    public static final String MOD_ID = "heartindicator";
    public static final String CONFIG_FILE = "heartindicator.json";

    public static final KeyMapping.Category KEY_CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath(MOD_ID, "keybinds"));

    /**
     * The toggle key starts unbound (InputConstants.UNKNOWN), so the player must assign it, while
     * the move keys default to the arrow keys.
     */
    public static final KeyMapping TOGGLE_KEY_BINDING = KeyMappingHelper.registerKeyMapping(
            new KeyMapping("key.heartindicator.toggle", InputConstants.UNKNOWN.getValue(), KEY_CATEGORY)
    );

    public static final KeyMapping MOVE_UP_KEY_BINDING = KeyMappingHelper.registerKeyMapping(
            new KeyMapping("key.heartindicator.move_up", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_UP, KEY_CATEGORY)
    );

    public static final KeyMapping MOVE_DOWN_KEY_BINDING = KeyMappingHelper.registerKeyMapping(
            new KeyMapping("key.heartindicator.move_down", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_DOWN, KEY_CATEGORY)
    );

    @Override
    public void onInitializeClient() {
        // Config.load runs before the tick handler is registered.
        Config.load();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each consumeClick call takes one queued press, so two presses within one tick flip
            // the flag twice and cancel out.
            while (TOGGLE_KEY_BINDING.consumeClick()) {
                Config.setRenderingEnabled(!Config.getRenderingEnabled());
                // The player is null when no world is loaded, so the setting still changes but no
                // message is shown.
                if (client.player != null) {
                    client.player.sendOverlayMessage(Component.literal(
                            (Config.getRenderingEnabled() ? "Enabled" : "Disabled") + " Heart Indicators"));
                }
            }

            while (MOVE_UP_KEY_BINDING.consumeClick()) {
                // The value returned after adding one pixel is the offset shown to the player.
                int newOffset = Config.addHeartOverlayYOffsetPixels(1);
                if (client.player != null) {
                    client.player.sendOverlayMessage(Component.literal("Move Up: " + newOffset + "px"));
                }
            }

            while (MOVE_DOWN_KEY_BINDING.consumeClick()) {
                // Up presses are handled before down presses in the same tick, so pressing both
                // within one tick leaves the offset where it began.
                int newOffset = Config.addHeartOverlayYOffsetPixels(-1);
                if (client.player != null) {
                    client.player.sendOverlayMessage(Component.literal("Move Down: " + newOffset + "px"));
                }
            }
        });
    }
}
