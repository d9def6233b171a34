/*
 * Drives the stubbed client through main, passing key mapping names as presses, and compares the
 * overlay messages the mod prints to stdout.
 */
package me.dordaza.heartindicator;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import org.junit.Before;
import org.junit.Test;

public class HeartIndicatorModTest {
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();

    @Before
    public void startWithoutConfig() {
        System.setOut(new PrintStream(shown));
        // Removes any saved config so that presses start from the defaults: rendering on and
        // offset 0.
        new File("config", HeartIndicatorMod.CONFIG_FILE).delete();
    }

    @Test
    public void toggleIsShownAndSaved() throws Exception {
        Minecraft.main(new String[] {"key.heartindicator.toggle"});
        Minecraft.main(new String[] {"key.heartindicator.toggle"});
        // Rendering starts enabled, so the first toggle disables it.
        assertEquals("Disabled Heart Indicators\nEnabled Heart Indicators\n", shown.toString());
    }

    @Test
    public void moveIsShownAndSaved() throws Exception {
        Minecraft.main(new String[] {"key.heartindicator.move_up"});
        Minecraft.main(new String[] {"key.heartindicator.move_down"});
        // The offset goes from 0 to 1 and then back to 0.
        assertEquals("Move Up: 1px\nMove Down: 0px\n", shown.toString());
    }
}
