// Stand-in for the game's start (Minecraft 1.7.10 with Forge): creates the client and its player,
// loads the mod named on the command line as FML does, then runs the window: each frame it posts the
// FOV and world-render events, draws the open screen and hands on the keys and the mouse.
package net.minecraft.client.main;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class Main {

    public static void main(String[] args) throws Exception {
        Minecraft mc = createGame(854, 480);
        Display.setDisplayMode(new DisplayMode(mc.field_71443_c, mc.field_71440_d));
        Display.setTitle("Minecraft 1.7.10 (stand-in)");
        Display.create();
        loadMod(args[0], new File("run"));
        while (!Display.isCloseRequested()) {
            drawFrame(mc, Mouse.getX(), mc.field_71440_d - Mouse.getY() - 1);
            if (mc.field_71462_r != null) {
                mc.field_71462_r.func_146269_k();
            } else {
                while (Mouse.next()) {
                }
                while (mc.field_71462_r == null && Keyboard.next()) {
                    if (Keyboard.getEventKeyState()) {
                        keyPressed(Keyboard.getEventKey());
                    }
                }
            }
            Display.update();
            Display.sync(60);
        }
        Display.destroy();
    }

    /** The player stands at 0, 64, 0 in dimension 0 of the Overworld. */
    public static Minecraft createGame(int width, int height) {
        Minecraft mc = new Minecraft(width, height);
        mc.field_71439_g = new EntityPlayerSP(new World(new WorldProvider("Overworld")));
        mc.field_71439_g.field_70163_u = mc.field_71439_g.field_70167_r = 64;
        mc.field_71451_h = mc.field_71439_g;
        return mc;
    }

    /** Fills the @SidedProxy fields with the client side and runs pre-init, init and post-init. */
    public static void loadMod(String className, File gameDir) throws Exception {
        Class<?> modClass = Class.forName(className);
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(SidedProxy.class)) {
                field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
            }
        }
        File configFile = new File(gameDir, "config/" + modClass.getAnnotation(Mod.class).modid() + ".cfg");
        Object[] events = { new FMLPreInitializationEvent(configFile), new FMLInitializationEvent(), new FMLPostInitializationEvent() };
        for (Object event : events) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
    }

    /** A key pressed with no screen open counts on its key bindings, then KeyInputEvent is posted. */
    public static void keyPressed(int keyCode) {
        KeyBinding.func_74507_a(keyCode);
        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    }

    /** The camera looks toward -Z from the player; the open screen is drawn in window pixels. */
    public static void drawFrame(Minecraft mc, int mouseX, int mouseY) {
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        MinecraftForge.EVENT_BUS.post(new FOVUpdateEvent(1.0F));
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));
        if (mc.field_71462_r != null) {
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0, mc.field_71443_c, mc.field_71440_d, 0, -1, 1);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            mc.field_71462_r.func_73863_a(mouseX, mouseY, 1.0F);
        }
    }
}
