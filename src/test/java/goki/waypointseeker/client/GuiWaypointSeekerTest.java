/*
 * Checks the waypoint menu by feeding presses, releases and keys straight to GuiWaypointSeeker at
 * fixed coordinates, so the tests depend on its layout. Each test reopens the menu with P. The
 * client, entries list, style state and config file are shared across tests, which is why some
 * tests first clear the list or reset the style.
 */
package goki.waypointseeker.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import goki.waypointseeker.WaypointSeeker;
import goki.waypointseeker.common.WaypointSeekerEntry;
import goki.waypointseeker.common.WaypointSeekerRenderer;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.main.Main;
import net.minecraftforge.common.config.Configuration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

/** Drives the menu as the game hands it the mouse and keys, in a window of 854 by 480. */
public class GuiWaypointSeekerTest {

    @ClassRule
    public static TemporaryFolder gameDir = new TemporaryFolder();
    static Minecraft mc;
    GuiWaypointSeeker screen;

    @BeforeClass
    public static void loadMod() throws Exception {
        mc = Main.createGame(854, 480);
        Main.loadMod(WaypointSeeker.class.getName(), gameDir.getRoot());
    }

    @Before
    public void openMenu() {
        // Closing first makes P open a new menu instance for each test.
        mc.func_147108_a(null);
        Main.keyPressed(Keyboard.KEY_P);
        screen = (GuiWaypointSeeker) mc.field_71462_r;
    }

    /**
     * Presses and then releases at one point; some actions need the release, as the right-click
     * test shows.
     */
    void click(int x, int y, int button) {
        screen.func_73864_a(x, y, button);
        screen.func_146286_b(x, y, button);
    }

    void type(String keys) {
        for (char key : keys.toCharArray()) {
            // '\b' also gets KEY_BACK, since backspace is known by key code; other characters go
            // with code 0.
            screen.func_73869_a(key, key == '\b' ? Keyboard.KEY_BACK : 0);
        }
    }

    String[] texts() {
        String[] texts = new String[screen.txtList.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = screen.txtList[i].func_146179_b();
        }
        return texts;
    }

    GuiButton button(int id) {
        return screen.field_146292_n.get(id);
    }

    List<WaypointSeekerEntry> entries() {
        return WaypointSeekerRenderer.entries;
    }

    @Test
    public void addEntryOnlyWhileNameIsFilledAndNumbersParse() {
        int before = entries().size();
        click(240, 180, 0);
        // Clicking the name field at 240, 180 fills the blank form with defaults: location 0, 64,
        // 0, dimension 0 and Overworld, with the colours empty.
        assertArrayEquals(new String[] { "", "0", "64", "0", "0", "Overworld", "", "", "" }, texts());
        type("Home");
        assertTrue(button(0).field_146124_l);
        // 240, 196 is the x field. Removing its 0 and typing abc leaves a non-number, so button 0
        // turns off, and a click on it at 240, 275 adds nothing.
        click(240, 196, 0);
        type("\babc");
        assertFalse(button(0).field_146124_l);
        click(240, 275, 0);
        assertEquals(before, entries().size());
        click(240, 196, 0);
        type("\b\b\b12");
        // The colour fields sit at y 256 and x 240, 270 and 305. Typing 200, 0 and 10 gives
        // 0xC8000A.
        click(240, 256, 0);
        type("200");
        click(270, 256, 0);
        type("0");
        click(305, 256, 0);
        type("10");
        assertTrue(button(0).field_146124_l);
        click(240, 275, 0);
        WaypointSeekerEntry home = entries().get(before);
        assertEquals("Home", home.name);
        assertEquals("12_64_0", home.getLocation());
        assertEquals(0, home.dimension);
        assertEquals(0xC8000A, home.getColor());
        // Adding an entry empties all nine fields.
        assertArrayEquals(new String[] { "", "", "", "", "", "", "", "", "" }, texts());

        click(240, 196, 0);
        // With only x typed and no name, button 0 stays off. With x cleared and the name Spot, the
        // entry is added at 0_64_0.
        type("5");
        assertFalse(button(0).field_146124_l);
        click(240, 275, 0);
        assertEquals(before + 1, entries().size());
        click(240, 196, 0);
        type("\b");
        click(240, 180, 0);
        type("Spot");
        click(240, 275, 0);
        assertEquals("0_64_0", entries().get(before + 1).getLocation());
    }

    @Test
    public void styleButtonCyclesStyles() {
        while (WaypointSeekerRenderer.getState() != 0) {
            WaypointSeekerRenderer.nextState();
        }
        // This click moves None (0) to Star. The six recorded clicks then go round all six styles
        // once, wrapping from Box to None.
        click(240, 290, 0);
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            click(240, 290, 0);
            seen.append(button(1).field_146126_j).append(' ');
        }
        assertEquals("Line Cap Point Box None Star ", seen.toString());
    }

    @Test
    public void leftClickTogglesAndRightClickRemovesOneAPress() {
        entries().clear();
        entries().add(new WaypointSeekerEntry("A", 0, 0, 0, 0, (byte) 0, (byte) 0, (byte) 0));
        entries().add(new WaypointSeekerEntry("B", 0, 0, 0, 0, (byte) 0, (byte) 0, (byte) 0));
        // 520, 231 is the first row. A left click there toggles only that entry, and a second
        // click toggles it back.
        click(520, 231, 0);
        assertFalse(entries().get(0).isEnabled());
        assertTrue(entries().get(1).isEnabled());
        click(520, 231, 0);
        assertTrue(entries().get(0).isEnabled());
        // A right press removes the top entry at once, before any release.
        screen.func_73864_a(520, 231, 1);
        assertEquals("B", entries().get(0).name);
        // A second right press before the release removes nothing. After the release, the next
        // press removes B.
        screen.func_73864_a(520, 236, 1);
        assertEquals(1, entries().size());
        screen.func_146286_b(520, 236, 1);
        screen.func_73864_a(520, 236, 1);
        assertTrue(entries().isEmpty());
    }

    @Test
    public void escapeClosesAndSaves() {
        entries().add(new WaypointSeekerEntry("Kept", 4, 5, 6, 0, (byte) 0, (byte) 0, (byte) 0));
        click(240, 290, 0);
        int state = WaypointSeekerRenderer.getState();
        // Escape closes the menu, and the file must then hold Kept last along with the current
        // style.
        screen.func_73869_a((char) 27, Keyboard.KEY_ESCAPE);
        assertNull(mc.field_71462_r);
        Configuration saved = new Configuration(new File(gameDir.getRoot(), "config/waypointSeeker.cfg"));
        saved.load();
        String[] names = saved.get("Entries", "Names", new String[0], "").getStringList();
        assertEquals("Kept", names[names.length - 1]);
        assertEquals(state, saved.get("Options", "state", 1).getInt());
    }
}
