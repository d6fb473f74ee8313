// Stand-in for Minecraft's ItemFood: food with its heal amount and saturation modifier.
package net.minecraft.item;

public class ItemFood extends Item {
    private final int heal;
    private final float saturation;

    public ItemFood(int heal, float saturation, boolean wolfFood) {
        this.heal = heal;
        this.saturation = saturation;
    }

    public int func_150905_g(ItemStack stack) { return heal; }

    public float func_150906_h(ItemStack stack) { return saturation; }
}
