// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.HashMap;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    public static final HashMap<String, KeyMapping> ALL = new HashMap<>();
    int clickCount;

    /**
     * Ignores the key code and category, unlike Minecraft; this stub only records the mapping by
     * name.
     */
    public KeyMapping(String name, int keyCode, Category category) { ALL.put(name, this); }

    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) { ALL.put(name, this); }

    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
