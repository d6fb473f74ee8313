// Stand-in for Minecraft's FoodStats: a player's food level (0 to 20) and saturation.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    public int func_75116_a() { return foodLevel; }

    public void func_75114_a(int foodLevel) { this.foodLevel = foodLevel; }

    public float func_75115_e() { return saturation; }

    public void func_75119_b(float saturation) { this.saturation = saturation; }

    public boolean func_75121_c() { return foodLevel < 20; }
}
