/*
 * Draws coolers as inventory blocks using its own static ModelCooler, whose handle angle the
 * constructor fixes at -1. The plain cooler takes its texture and tint from bits packed into the
 * metadata; any other block gets the ender texture in white. Nothing is drawn in the world pass,
 * where RenderCooler draws placed tiles.
 */
package com.renbeza.minecraft.cooler.render;

import com.renbeza.minecraft.cooler.Cooler;
import com.renbeza.minecraft.cooler.model.ModelCooler;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

public class RenderCoolerInv implements ISimpleBlockRenderingHandler
{
	private static final ResourceLocation texture = new ResourceLocation("gud_cooler:textures/blocks/cooler.png");
	private static final ResourceLocation textureClear = new ResourceLocation("gud_cooler:textures/blocks/cooler_clear.png");
	private static final ResourceLocation textureEnder = new ResourceLocation("gud_cooler:textures/blocks/cooler_ender.png");
	private final static ModelCooler model = new ModelCooler();
	
	public RenderCoolerInv()
	{
		// The lid angle is never assigned here, so it keeps its initial value.
		model.handle.field_78795_f = -1F;
	}
	
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer)
	{
		if(block == Cooler.instance.cooler)
		{
			// Bit 24 (16777216) selects the clear texture.
			Minecraft.func_71410_x().func_110434_K().func_110577_a((metadata & 16777216) != 0 ? textureClear : texture);
			// The low three bytes hold red, green and blue; metadata 0x0080FF gives red 1.0, green
			// about 0.5 and blue 0.
			float red = (metadata & 255) / 255F;
			float green = (metadata >> 8 & 255) / 255F;
			float blue = (metadata >> 16 & 255) / 255F;
			GL11.glColor4f(red, green, blue, 1.0F);
		}else{
			Minecraft.func_71410_x().func_110434_K().func_110577_a(textureEnder);
			GL11.glColor4f(1F, 1F, 1F, 1.0F);
		}
		GL11.glTranslatef(0F, 0F, -0.2F);
		GL11.glScalef(1.3F, 1.3F, 1.3F);
		model.renderAll();
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// Returning false means this handler draws nothing for placed blocks.
		return false;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return true;
	}

	@Override
	public int getRenderId()
	{
		return Cooler.proxy.renderId;
	}
}
