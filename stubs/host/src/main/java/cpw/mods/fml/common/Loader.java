// Stand-in for FML's loader: loads @Mod classes as FML does, on the side it is given.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.StatCollector;

public class Loader {
    /** The mods loaded, in order. */
    public static final List<Object> mods = new ArrayList<Object>();

    /**
     * Creates each mod, sets its @Mod.Instance field and its @SidedProxy fields for the side and reads its domain's
     * lang file; then calls each mod's pre-init handlers, then each one's post-init handlers. The mods come in
     * their dependency order.
     */
    public static void load(Side side, Class<?>... classes) throws Exception {
        List<Object> loaded = new ArrayList<Object>();
        for (Class<?> modClass : classes) {
            Object mod = modClass.newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (field.isAnnotationPresent(Mod.Instance.class))
                    field.set(mod, mod);
                else if (proxy != null)
                    field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            StatCollector.loadLanguage(modClass.getAnnotation(Mod.class).modid().toLowerCase());
            loaded.add(mod);
        }
        handle(loaded, new FMLPreInitializationEvent());
        handle(loaded, new FMLPostInitializationEvent());
        mods.addAll(loaded);
    }

    private static void handle(List<Object> mods, Object event) throws Exception {
        for (Object mod : mods)
            for (Method method : mod.getClass().getDeclaredMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                    method.invoke(mod, event);
    }
}
