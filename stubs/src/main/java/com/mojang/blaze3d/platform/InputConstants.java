// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final Key UNKNOWN = new Key(-1);

    /**
     * Lacks Minecraft's SCANCODE and MOUSE types.
     */
    public enum Type { KEYSYM }

    public record Key(int getValue) { }
}
