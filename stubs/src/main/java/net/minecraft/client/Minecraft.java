// Stand-in for the Minecraft client and Fabric Loader.
package net.minecraft.client;

import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.network.chat.Component;

public class Minecraft {
    public final Player player = new Player();

    public static class Player {
        public void sendOverlayMessage(Component message) { System.out.println(message.getString()); }
    }

    /**
     * Unlike the real client, loads the mod's client entrypoints, then for each argument presses
     * that key once and runs one end tick.
     */
    public static void main(String[] args) throws Exception {
        var modJson = new String(Minecraft.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (var entrypoint : JsonParser.parseString(modJson).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        var client = new Minecraft();
        for (var name : args) {
            KeyMapping.ALL.get(name).clickCount++;
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
        }
    }
}
