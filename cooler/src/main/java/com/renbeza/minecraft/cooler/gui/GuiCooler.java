/*
 * Draws the cooler screen for a TileCooler, picking texture, panel sizes and label positions from
 * tile.type, which must agree with the slot grid ContainerCooler builds for that type.
 * func_146976_a paints a tinted cooler panel and an untinted player panel, and func_146979_b then
 * writes both labels.
 */
package com.renbeza.minecraft.cooler.gui;

import com.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import com.renbeza.minecraft.cooler.gui.container.ContainerCooler;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiCooler extends GuiContainer {

    /**
     * Indexed by tile.type, with one texture for each type from 0 to 6 in this order.
     */
    private static final ResourceLocation[] textures = new ResourceLocation[] {
        new ResourceLocation("gud_cooler:textures/gui/coolergui.png"),
        new ResourceLocation("gud_cooler:textures/gui/coolergui_iron.png"),
        new ResourceLocation("gud_cooler:textures/gui/coolergui_gold.png"),
        new ResourceLocation("gud_cooler:textures/gui/coolergui_diamond.png"),
        new ResourceLocation("gud_cooler:textures/gui/coolergui_copper.png"),
        new ResourceLocation("gud_cooler:textures/gui/coolergui_silver.png"),
        new ResourceLocation("gud_cooler:textures/gui/coolergui_dirt.png")
    };
    
    private TileCooler tile;
    private InventoryPlayer playerInv;
    private int type = 0;
    
    public GuiCooler(InventoryPlayer playerInv, TileCooler tile) {
        super(new ContainerCooler(playerInv, tile));
        this.tile = tile;
        this.playerInv = playerInv;
        type = tile.type;
        field_146294_l = 176;
        // Type 3 (four rows) gets 195, type 6 (one slot) gets 32 and all other types get 160; the
        // offsets in func_146976_a subtract from this value.
        if(type == 3) {
            field_146295_m = 195;
        }else if(type == 6) {
            field_146295_m = 32;
        }else {
            field_146295_m = 160;
        }
    }
    
    @Override
    public void func_146979_b(int mouseX, int mouseY) {
        if(type == 6) {
            return;
        }
        // When func_145818_k_() is true, the tile's func_145825_b() is shown as it is; otherwise
        // that value is passed through I18n as a key.
        String title = tile.func_145818_k_() ? tile.func_145825_b() : I18n.func_135052_a(tile.func_145825_b(), new Object[0]);
        // + binds tighter than ^, so the packed tint is XORed with 0xFFFFFF to give its inverse:
        // red 255, green 0, blue 0 gives 0xFF0000 ^ 0xFFFFFF = 0x00FFFF.
        int colour = (tile.red<<16)+(tile.green<<8)+tile.blue^0xFFFFFF;
        // Type 3 places the cooler label 18 higher (183 instead of 165) and the player label 18
        // lower (87 instead of 105).
        if(type == 3) {
            this.field_146297_k.field_71466_p.func_78276_b(title, (this.field_146999_f-this.field_146297_k.field_71466_p.func_78256_a(title))/2, this.field_147000_g - 183, colour);
        }else {
            this.field_146297_k.field_71466_p.func_78276_b(title, (this.field_146999_f-this.field_146297_k.field_71466_p.func_78256_a(title))/2, this.field_147000_g - 165, colour);
        }
        title = playerInv.func_145818_k_() ? playerInv.func_145825_b() : I18n.func_135052_a(playerInv.func_145825_b(), new Object[0]);
        if(type == 3) {
            this.field_146297_k.field_71466_p.func_78276_b(title, (this.field_146999_f-this.field_146297_k.field_71466_p.func_78256_a(title))/2, this.field_147000_g - 87, 4210752);
        }else {
            this.field_146297_k.field_71466_p.func_78276_b(title, (this.field_146999_f-this.field_146297_k.field_71466_p.func_78256_a(title))/2, this.field_147000_g - 105, 4210752);
        }
    }

    @Override
    public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        field_146297_k.func_110434_K().func_110577_a(textures[type]);
        // Tints the cooler panel with the tile colour; dividing by 256 maps 255 to about 0.996.
        GL11.glColor3f(tile.red/256.0f, tile.green/256.0f, tile.blue/256.0f);
        // Panel width is columns x 18 + 14 for ContainerCooler's grid: type 0 has 3 columns,
        // giving 68, and type 5 has 8, giving 158. Type 3 is 96 tall for four rows instead of 60.
        switch(type) {
        case 0: func_73729_b((field_146294_l-68)/2, (field_146295_m-176)/2, 0, 0, 68, 60); break;
        case 1: func_73729_b((field_146294_l-122)/2, (field_146295_m-176)/2, 0, 0, 122, 60); break;
        case 2: func_73729_b((field_146294_l-140)/2, (field_146295_m-176)/2, 0, 0, 140, 60); break;
        case 3: func_73729_b((field_146294_l-122)/2, (field_146295_m-212)/2, 0, 0, 122, 96); break;
        case 4: func_73729_b((field_146294_l-104)/2, (field_146295_m-176)/2, 0, 0, 104, 60); break;
        case 5: func_73729_b((field_146294_l-158)/2, (field_146295_m-176)/2, 0, 0, 158, 60); break;
        case 6: func_73729_b((field_146294_l-32)/2, (field_146295_m-148)/2, 0, 0, 32, 32); break;
        }
        // Back to white, so the player panel is drawn untinted.
        GL11.glColor3f(1.0f, 1.0f, 1.0f);
        // The player panel's y for type 0 is (160 - 176) / 2 + 60 = 52, and for type 3 it is (195
        // - 140) / 2 + 60 = 87.
        if(type == 3) {
            func_73729_b((field_146294_l-176)/2, (field_146295_m-140)/2 + 60, 0, 156, 176, 100);
        }else if(type == 6) {
            func_73729_b((field_146294_l-176)/2, (field_146295_m-204)/2 + 60, 0, 156, 176, 100);
        }else {
            func_73729_b((field_146294_l-176)/2, (field_146295_m-176)/2 + 60, 0, 156, 176, 100);
        }
    }
}
