/*
 * Draws the ender cooler screen with the same fixed layout as GuiCooler's type 0: the shared
 * coolergui texture and a 68-wide cooler panel above the player panel, matching the grid
 * ContainerEnderCooler builds. Unlike GuiCooler, it applies no tint, and its title always comes
 * from one fixed localisation key.
 */
package com.renbeza.minecraft.cooler.gui;

import com.renbeza.minecraft.cooler.block.tileentity.TileEnderCooler;
import com.renbeza.minecraft.cooler.gui.container.ContainerEnderCooler;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiEnderCooler extends GuiContainer {

    private static final ResourceLocation texture = new ResourceLocation("gud_cooler:textures/gui/coolergui.png");
    
    private TileEnderCooler tile;
    private InventoryPlayer playerInv;
    
    public GuiEnderCooler(InventoryPlayer playerInv, TileEnderCooler tile) {
        super(new ContainerEnderCooler(playerInv, tile));
        this.tile = tile;
        this.playerInv = playerInv;
        field_146294_l = 176;
        field_146295_m = 160;
    }
    
    @Override
    public void func_146979_b(int mouseX, int mouseY) {
        // There is no custom-name check here: the title is always translated from this key and
        // drawn in the same colour as the player label.
        String title = I18n.func_135052_a("gud_cooler:inv.endercooler.name", new Object[0]);
        this.field_146297_k.field_71466_p.func_78276_b(title, (this.field_146999_f-this.field_146297_k.field_71466_p.func_78256_a(title))/2, this.field_147000_g - 165, 4210752);
        title = playerInv.func_145818_k_() ? playerInv.func_145825_b() : I18n.func_135052_a(playerInv.func_145825_b(), new Object[0]);
        this.field_146297_k.field_71466_p.func_78276_b(title, (this.field_146999_f-this.field_146297_k.field_71466_p.func_78256_a(title))/2, this.field_147000_g - 105, 4210752);
    }

    @Override
    public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Only white is set, so both panels keep the texture's own colours.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        field_146297_k.func_110434_K().func_110577_a(texture);
        func_73729_b((field_146294_l-68)/2, (field_146295_m-176)/2, 0, 0, 68, 60);
        func_73729_b((field_146294_l-176)/2, (field_146295_m-176)/2 + 60, 0, 156, 176, 100);
    }
}
