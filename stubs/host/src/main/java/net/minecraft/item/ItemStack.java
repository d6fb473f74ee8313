// Stand-in for Minecraft's ItemStack: an item with a size, a damage value and a tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final Item item;
    private int damage;

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public ItemStack(Block block, int size, int damage) { this(Item.getItemFromBlock(block), size, damage); }

    public Item func_77973_b() { return item; }

    public int func_77960_j() { return damage; }

    public void func_77964_b(int damage) { this.damage = damage; }

    public boolean func_77942_o() { return field_77990_d != null; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        if (field_77990_d != null)
            copy.field_77990_d = field_77990_d.copy();
        return copy;
    }

    public ItemStack func_77979_a(int count) {
        ItemStack part = func_77946_l();
        part.field_77994_a = count;
        field_77994_a -= count;
        return part;
    }

    public boolean func_77969_a(ItemStack other) { return other != null && item == other.item && damage == other.damage; }

    public String func_77977_a() { return item.getUnlocalizedName(); }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        // The game saves the numeric item id as a short, Count as a byte and Damage as a short;
        // this stub saves the registered name and ints.
        tag.func_74778_a("id", item.registryName);
        tag.func_74768_a("Count", field_77994_a);
        tag.func_74768_a("Damage", damage);
        if (field_77990_d != null)
            tag.func_74782_a("tag", field_77990_d);
        return tag;
    }

    /** Null where the saved item is not registered. */
    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = Item.itemRegistry.get(tag.func_74779_i("id"));
        if (item == null)
            return null;
        ItemStack stack = new ItemStack(item, tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
        if (tag.func_74764_b("tag"))
            stack.field_77990_d = tag.func_74775_l("tag");
        return stack;
    }

    public String toString() { return field_77994_a + " " + func_77977_a() + "@" + damage + (field_77990_d == null ? "" : " " + field_77990_d); }
}
