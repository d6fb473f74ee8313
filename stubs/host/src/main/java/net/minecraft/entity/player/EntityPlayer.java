// Stand-in for Minecraft's EntityPlayer: a name, an inventory, capabilities, food stats and the container open.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container openContainer;
    private final FoodStats foodStats = new FoodStats();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    public ItemStack func_70694_bm() { return field_71071_by.getCurrentItem(); }

    public FoodStats func_71024_bL() { return foodStats; }

    public String getDisplayName() { return name; }

    public String func_70005_c_() { return name; }

    /** As FML does: the mod's GUI handler gives the container on the server and the screen on the client. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        if (world.field_72995_K)
            Minecraft.func_71410_x().displayGuiScreen((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
        else
            openContainer = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
    }
}
