// Stand-in for Iron Chests' IronChestType: the chest types, in metadata order, with their friendly names.
package cpw.mods.ironchest;

import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

public enum IronChestType {
    IRON("Iron Chest"), GOLD("Gold Chest"), DIAMOND("Diamond Chest"), COPPER("Copper Chest"), SILVER("Silver Chest"), CRYSTAL("Crystal Chest"), OBSIDIAN("Obsidian Chest"), DIRTCHEST9000("Dirt Chest 9000");

    int size;
    int rowLength;
    boolean tieredChest;
    String friendlyName;
    String modelTexture;
    int textureRow;
    Class<? extends TileEntity> clazz;
    Item itemFilter;
    String[] recipes;
    ArrayList<String> matList;

    IronChestType(String friendlyName) { this.friendlyName = friendlyName; }
}
