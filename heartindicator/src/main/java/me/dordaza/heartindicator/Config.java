/*
 * Keeps the mod's settings in one static instance that is read from a JSON file under config and
 * written back in full after each change. load must run before any getter or setter, because they
 * all go through settings, which stays null until then.
 */
package me.dordaza.heartindicator;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Config {
    private static final Path PATH = Path.of("config", HeartIndicatorMod.CONFIG_FILE);
    private static Config settings;

    private boolean renderingEnabled = true;
    private int heartOverlayYOffsetPixels;

    public static void load() {
        try {
            // A missing file gives rendering on and an offset of 0. Gson builds the object through
            // its default constructor, so a field absent from the JSON keeps these defaults.
            settings = Files.exists(PATH) ? new Gson().fromJson(Files.readString(PATH), Config.class) : new Config();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void save() {
        try {
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, new Gson().toJson(settings));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean getRenderingEnabled() {
        return settings.renderingEnabled;
    }

    public static void setRenderingEnabled(boolean enabled) {
        settings.renderingEnabled = enabled;
        save();
    }

    public static int addHeartOverlayYOffsetPixels(int pixels) {
        // The offset is cumulative: adding 1 and then -1 returns 1 and then 0.
        settings.heartOverlayYOffsetPixels += pixels;
        save();
        return settings.heartOverlayYOffsetPixels;
    }
}
