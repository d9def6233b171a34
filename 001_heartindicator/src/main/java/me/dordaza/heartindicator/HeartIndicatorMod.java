/*
 * Loads Config once at client start, then at the end of every client tick flips Config's rendering
 * flag once for each time the toggle binding's method_1436 reports true, sending a status message
 * when field_1724 is set.
 */
package me.dordaza.heartindicator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class HeartIndicatorMod implements ClientModInitializer {
    public static final String MOD_ID = "heartindicator";
    public static final String CONFIG_FILE = "heartindicator.json";

    // input management
    public static final class_304 TOGGLE_KEY_BINDING = KeyBindingHelper.registerKeyBinding(
            new class_304("key.heartindicator.toggle", class_3675.field_16237.method_1444(),
                    "key.categories.heartindicator"));

    // this is executed by Fabric upon game startup (on the client)
    @Override
    public void onInitializeClient() {
        // Runs before the tick handler is registered, so the first toggle flips the loaded value.
        Config.load();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping handles several reported presses in one tick; two presses flip the flag
            // twice.
            while (TOGGLE_KEY_BINDING.method_1436()) {
                Config.setRenderingEnabled(!Config.getRenderingEnabled());

                // Only the message needs field_1724, so the flag still changes while it is null.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470(
                            (Config.getRenderingEnabled() ? "Enabled" : "Disabled") + " Heart Indicators"
                    ), true);
                }
            }
        });
    }
}
