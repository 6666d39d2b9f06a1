/*
 * Checks the mod end to end through the client made in loadMod: config loading and write-back, the
 * B and P keys, FOV tracking, save and load, location parsing, colour packing and style cycling.
 * The tests share one client, the static entries list, the style state, lineWidth and
 * Reference.configuration, so some tests first clear or reset what earlier ones changed. loaded
 * and written are captured once, before any test runs.
 */
package goki.waypointseeker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import goki.waypointseeker.client.GuiWaypointSeeker;
import goki.waypointseeker.common.WaypointSeekerEntry;
import goki.waypointseeker.common.WaypointSeekerRenderer;
import goki.waypointseeker.lib.Helper;
import goki.waypointseeker.lib.Reference;

import java.io.File;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

/** Loads the mod as the game does, over a config file that already holds one entry. */
public class WaypointSeekerTest {

    @ClassRule
    public static TemporaryFolder gameDir = new TemporaryFolder();
    static File configFile;
    static Minecraft mc;
    static WaypointSeekerEntry loaded;
    static Configuration written;

    @BeforeClass
    public static void loadMod() throws Exception {
        configFile = new File(gameDir.getRoot(), "config/waypointSeeker.cfg");
        Configuration existing = new Configuration(configFile);
        // Each row fills one Entries property with a one-element list, so together they form a
        // single waypoint. The colour goes in as the decimal text 13114920.
        String[][] entry = { { "Names", "Home" }, { "Locations", "10_70_-20" }, { "Colors", "" + 0xC81E28 }, { "Dimensions", "-1" }, { "Enabled", "false" } };
        for (String[] property : entry) {
            existing.get("Entries", property[0], new String[0], "").set(new String[] { property[1] });
        }
        existing.save();
        mc = Main.createGame(854, 480);
        Main.loadMod(WaypointSeeker.class.getName(), gameDir.getRoot());
        loaded = WaypointSeekerRenderer.entries.get(0);
        written = reread();
    }

    /**
     * A fresh Configuration loaded from disk, so asserts see what was saved rather than an object
     * held in memory.
     */
    static Configuration reread() {
        Configuration configuration = new Configuration(configFile);
        configuration.load();
        return configuration;
    }

    @Test
    public void loadReadsEntriesAndWritesConfigBack() {
        assertEquals("Home", loaded.name);
        assertEquals("10_70_-20", loaded.getLocation());
        assertEquals(0xC81E28, loaded.getColor());
        assertEquals(-1, loaded.dimension);
        assertFalse(loaded.isEnabled());
        // The seeded file had no Options state. Reading 1 against a default of 0 shows that
        // loading wrote one back.
        assertEquals(1, written.get("Options", "state", 0).getInt());
    }

    @Test
    public void keyBAddsQuickWaypointAndSavesIt() {
        // The position 10.7, 64.9, -3.2 must give 10_64_-4, so each coordinate is floored: -3.2
        // becomes -4, where truncation would give -3.
        mc.field_71439_g.field_70165_t = 10.7;
        mc.field_71439_g.field_70163_u = 64.9;
        mc.field_71439_g.field_70161_v = -3.2;
        mc.field_71439_g.field_71093_bK = 1;
        int before = WaypointSeekerRenderer.entries.size();
        Main.keyPressed(Keyboard.KEY_B);
        assertEquals(before + 1, WaypointSeekerRenderer.entries.size());
        WaypointSeekerEntry entry = WaypointSeekerRenderer.entries.get(before);
        assertTrue(Arrays.asList(Helper.RANDOM_LOCATIONS).contains(entry.name));
        assertEquals("10_64_-4", entry.getLocation());
        assertEquals(1, entry.dimension);
        // Reading the file shows the key press also saved, with the new name at the same index as
        // in the list.
        String[] saved = reread().get("Entries", "Names", new String[0], "").getStringList();
        assertEquals(entry.name, saved[before]);
    }

    @Test
    public void keyPOpensTheMenu() {
        Main.keyPressed(Keyboard.KEY_P);
        assertTrue(mc.field_71462_r instanceof GuiWaypointSeeker);
        mc.func_147108_a(null);
    }

    @Test
    public void fovTracksGameSettingTimesNewFov() {
        // The expected 99 is 90 times the event's 1.1, where 90 is what setting 0.5 means on the
        // game's 70 to 110 degree scale. The 0.001 allows for float rounding.
        mc.field_71474_y.field_74334_X = 0.5F;
        MinecraftForge.EVENT_BUS.post(new FOVUpdateEvent(1.1F));
        assertEquals(99.0F, Reference.currentFOV, 0.001F);
    }

    @Test
    public void entriesAndOptionsSurviveARestart() {
        WaypointSeekerRenderer.entries.clear();
        // 200 and 255 become the bytes -56 and -1. Expecting 0xC800FF shows they are read back as
        // unsigned 0xC8 and 0xFF.
        WaypointSeekerRenderer.entries.add(new WaypointSeekerEntry("Mine", -5, 12, 300, -1, (byte) 200, (byte) 0, (byte) 255));
        WaypointSeekerRenderer.entries.get(0).toggle();
        WaypointSeekerRenderer.lineWidth = 4;
        // Steps one place from whatever state earlier tests left and records the result, so the
        // check doesn't depend on the starting state.
        WaypointSeekerRenderer.nextState();
        int state = WaypointSeekerRenderer.getState();
        WaypointSeekerRenderer.save();

        Reference.configuration = reread();
        // Clearing the list, setting lineWidth to 1 and stepping the state make every value differ
        // from the saved one. The asserts below pass only if load restores them.
        WaypointSeekerRenderer.entries.clear();
        WaypointSeekerRenderer.lineWidth = 1;
        WaypointSeekerRenderer.nextState();
        WaypointSeekerRenderer.load();
        WaypointSeekerEntry mine = WaypointSeekerRenderer.entries.get(0);
        assertEquals("Mine", mine.name);
        assertEquals("-5_12_300", mine.getLocation());
        assertEquals(0xC800FF, mine.getColor());
        assertEquals(-1, mine.dimension);
        assertFalse(mine.isEnabled());
        assertEquals(4, WaypointSeekerRenderer.lineWidth);
        assertEquals(state, WaypointSeekerRenderer.getState());
    }

    @Test
    public void setLocationKeepsWhatParsedBeforeABadPart() {
        WaypointSeekerEntry entry = new WaypointSeekerEntry("A", 1, 2, 3, 0, (byte) 0, (byte) 0, (byte) 0);
        // Starting from 1_2_3, 7_x_9 keeps 7 and stops at x, so 2 and 3 stay even though 9 is
        // valid. Then 8_9 sets two parts and keeps z, and an empty string changes nothing.
        entry.setLocation("7_x_9");
        assertEquals("7_2_3", entry.getLocation());
        entry.setLocation("8_9");
        assertEquals("8_9_3", entry.getLocation());
        entry.setLocation("");
        assertEquals("8_9_3", entry.getLocation());
    }

    @Test
    public void coloursPackAndUnpackBytesAbove127() {
        WaypointSeekerEntry entry = new WaypointSeekerEntry("A", "0_0_0", 0, 0xFF80C8, true);
        assertArrayEquals(new byte[] { -1, -128, -56 }, new byte[] { entry.red, entry.green, entry.blue });
        assertEquals(0xFF80C8, entry.getColor());
        // (byte) 200 is -56. Only masking each byte back to 0-255 gives 0xC80001; otherwise sign
        // bits would fill the upper bytes.
        assertEquals(0xC80001, Helper.getColorFromRGB((byte) 200, (byte) 0, (byte) 1));
    }

    @Test
    public void styleWrapsBothWays() {
        while (WaypointSeekerRenderer.getState() != 0) {
            WaypointSeekerRenderer.nextState();
        }
        // Going back from 0 wraps to the last style, Box. Going forward from there wraps to 0,
        // None.
        WaypointSeekerRenderer.prevState();
        assertEquals("Box", WaypointSeekerRenderer.getStateName(WaypointSeekerRenderer.getState()));
        WaypointSeekerRenderer.nextState();
        assertEquals("None", WaypointSeekerRenderer.getStateName(WaypointSeekerRenderer.getState()));
    }
}
