// Stand-in for Minecraft's GuiScreen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;

    public void initGui() {}

    /**
     * Draws nothing; the game's draws buttons and labels.
     */
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {}
}
