/*
 * Checks what the mod actually draws. Each test sets the shared style state and a single entry,
 * draws a frame with Main.drawFrame, then reads the framebuffer back with glReadPixels and counts
 * or samples exact RGB values. The tests share one client, display and renderer state, so each
 * first closes any open screen.
 */
package goki.waypointseeker.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import goki.waypointseeker.WaypointSeeker;
import goki.waypointseeker.common.WaypointSeekerEntry;
import goki.waypointseeker.common.WaypointSeekerRenderer;

import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/** Draws frames in a real GL window of 320 by 240 (under Xvfb) and reads back what was drawn. */
public class DrawTest {

    @ClassRule
    public static TemporaryFolder gameDir = new TemporaryFolder();
    static Minecraft mc;

    @BeforeClass
    public static void start() throws Exception {
        mc = Main.createGame(320, 240);
        // The game is made at the display's 320 by 240, the size that countPixels and pixel
        // assume.
        Display.setDisplayMode(new DisplayMode(320, 240));
        Display.create();
        Main.loadMod(WaypointSeeker.class.getName(), gameDir.getRoot());
    }

    @AfterClass
    public static void stop() {
        Display.destroy();
    }

    /**
     * Steps forward until the state matches, so the state asked for must be one the cycle reaches,
     * or the loop never ends.
     */
    static void setState(int state) {
        while (WaypointSeekerRenderer.getState() != state) {
            WaypointSeekerRenderer.nextState();
        }
    }

    /**
     * Clears the shared list and adds one enabled entry at 0, 64, z. The int colour arguments let
     * callers write 200, which is cast to a byte here.
     */
    static WaypointSeekerEntry onlyEntry(int z, int dimension, int red, int green, int blue) {
        WaypointSeekerRenderer.entries.clear();
        WaypointSeekerEntry entry = new WaypointSeekerEntry("Blue", 0, 64, z, dimension, (byte) red, (byte) green, (byte) blue);
        WaypointSeekerRenderer.entries.add(entry);
        return entry;
    }

    static int countPixels(int red, int green, int blue) {
        ByteBuffer pixels = BufferUtils.createByteBuffer(320 * 240 * 3);
        GL11.glReadPixels(0, 0, 320, 240, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
        int count = 0;
        for (int i = 0; i < pixels.capacity(); i += 3) {
            if ((pixels.get(i) & 0xFF) == red && (pixels.get(i + 1) & 0xFF) == green && (pixels.get(i + 2) & 0xFF) == blue) {
                count++;
            }
        }
        return count;
    }

    /** The pixel at x, y from the window's top left. */
    static int[] pixel(int x, int y) {
        ByteBuffer pixel = BufferUtils.createByteBuffer(3);
        // GL counts rows from the bottom, so a y measured from the top becomes 239 - y, and y 0
        // reads the top row.
        GL11.glReadPixels(x, 239 - y, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
        return new int[] { pixel.get(0) & 0xFF, pixel.get(1) & 0xFF, pixel.get(2) & 0xFF };
    }

    @Test
    public void starShowsEnabledEntryInFrontInItsColour() {
        mc.func_147108_a(null);
        setState(1);
        onlyEntry(-10, 0, 200, 30, 40);
        Main.drawFrame(mc, 0, 0);
        // Only pixels of exactly 200, 30, 40 count, so more than 10 must be drawn in that colour
        // unchanged.
        assertTrue(countPixels(200, 30, 40) > 10);
    }

    @Test
    public void nothingShowsForStyleNoneDisabledOrOtherDimension() {
        mc.func_147108_a(null);
        // One entry, three cases that must each draw nothing: style 0; style 1 with the entry off;
        // and the entry on again but in dimension 1.
        WaypointSeekerEntry entry = onlyEntry(-10, 0, 200, 30, 40);
        setState(0);
        Main.drawFrame(mc, 0, 0);
        assertEquals(0, countPixels(200, 30, 40));
        setState(1);
        entry.toggle();
        Main.drawFrame(mc, 0, 0);
        assertEquals(0, countPixels(200, 30, 40));
        entry.toggle();
        entry.dimension = 1;
        Main.drawFrame(mc, 0, 0);
        assertEquals(0, countPixels(200, 30, 40));
    }

    @Test
    public void screenDrawsEntryAndTypedColours() {
        mc.func_147108_a(null);
        Main.keyPressed(Keyboard.KEY_P);
        GuiWaypointSeeker screen = (GuiWaypointSeeker) mc.field_71462_r;
        WaypointSeekerEntry entry = onlyEntry(0, 5, 0, 0, 200);
        String[] rgb = { "10", "250", "0" };
        for (int i = 0; i < 3; i++) {
            // Presses at y 134 and x 60, 95 and 130 focus the three colour fields, and each value
            // is then typed key by key.
            screen.func_73864_a(60 + 35 * i, 134, 0);
            for (char key : rgb[i].toCharArray()) {
                screen.func_73869_a(key, 0);
            }
        }
        Main.drawFrame(mc, 165, 118);
        assertArrayEquals(new int[] { 0, 0, 200 }, pixel(165, 118));
        // White is expected at 210, 120 while the entry is enabled and 0x66 grey once it is
        // toggled off. 60, 155 shows the typed colour 10, 250, 0.
        assertArrayEquals(new int[] { 255, 255, 255 }, pixel(210, 120));
        assertArrayEquals(new int[] { 10, 250, 0 }, pixel(60, 155));
        entry.toggle();
        Main.drawFrame(mc, 165, 118);
        assertArrayEquals(new int[] { 0x66, 0x66, 0x66 }, pixel(210, 120));
    }
}
