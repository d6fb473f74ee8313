/*
 * Draws placed coolers in the world. func_147500_a dispatches by tile type to renderCooler or
 * renderEnderCooler. Each moves to the block, turns by metadata, binds a texture, eases the
 * interpolated lid and handle openings and draws the shared ModelCooler. Clear coolers also draw
 * up to six inventory stacks through a private RenderItem that neither bobs nor spreads. The model
 * is static and its part angles are overwritten on every draw, so every render path must set them
 * before renderAll.
 */
package com.renbeza.minecraft.cooler.render;

import com.google.common.primitives.SignedBytes;
import com.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import com.renbeza.minecraft.cooler.block.tileentity.TileEnderCooler;
import com.renbeza.minecraft.cooler.model.ModelCooler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderCooler extends TileEntitySpecialRenderer
{
	private static final ResourceLocation texture = new ResourceLocation("gud_cooler:textures/blocks/cooler.png");
	private static final ResourceLocation textureClear = new ResourceLocation("gud_cooler:textures/blocks/cooler_clear.png");
	private static final ResourceLocation textureEnder = new ResourceLocation("gud_cooler:textures/blocks/cooler_ender.png");
	/**
	 * One instance is shared by all tiles, so the model holds no per-tile state between draws.
	 */
	private static final ModelCooler model = new ModelCooler();
	
	private final RenderItem itemRenderer = new RenderItem()
	{
		public byte getMiniBlockCount(ItemStack stack, byte orig)
		{
			// Draws one copy per 32 items plus one, capped at 16; a stack of 64 gives 64/32+1 = 3
			// copies.
			return SignedBytes.saturatedCast(Math.min(stack.field_77994_a / 32, 15) + 1);
		}
		
		public byte getMiniItemCount(ItemStack stack, byte orig)
		{
			// Same rule as for blocks, capped at 8 copies.
			return SignedBytes.saturatedCast(Math.min(stack.field_77994_a / 32, 7) + 1);
		}
		
		public boolean shouldBob()
		{
			return false;
		}
		
		public boolean shouldSpreadItems()
		{
			return false;
		}
	};
	
	public RenderCooler()
	{
		// Gives the item renderer the static RenderManager before any item is drawn.
		itemRenderer.func_76976_a(RenderManager.field_78727_a);
	}
	
	public void func_147500_a(TileEntity tile, double x, double y, double z, float delta)
	{
		// Tiles of any other type are ignored.
		if(tile instanceof TileCooler)
		{
			renderCooler((TileCooler)tile, x, y, z, delta);
		}else if(tile instanceof TileEnderCooler)
		{
			renderEnderCooler((TileEnderCooler)tile, x, y, z, delta);
		}
	}
	
	private void renderCooler(TileCooler tile, double x, double y, double z, float delta)
	{
	    GL11.glPushMatrix();
		GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
		// Metadata plus one, masked to 0 to 3, picks a quarter turn; metadata 3 gives (3+1)&3 = 0,
		// so no rotation, and metadata 0 gives 90 degrees.
		int meta = tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) + 1 & 3;
		GL11.glRotatef(meta * 90, 0F, 1F, 0F);
		// The rotation happened about the block centre, so this shift turns the model in place.
		GL11.glTranslatef(-0.5F, -0.5F, -0.65625F);
		
		this.func_147499_a(tile.clear ? textureClear : texture);
		// Channels are divided by 256, so a value of 255 gives about 0.996 rather than full
		// brightness.
		GL11.glColor3f(tile.red / 256f, tile.green / 256f, tile.blue / 256f);
		
		// Interpolates between ticks, then eases with 1-(1-p)^3; p = 0.5 gives 0.875, so the lid
		// moves fast at first and slows near fully open.
		float progress = tile.lastAngle + (tile.angle - tile.lastAngle) * delta;
		progress = 1F - progress;
		progress = 1F - progress * progress * progress;
		// A full opening of 1 gives -pi/2, a quarter turn.
		model.lid.field_78795_f = -(progress * (float)Math.PI / 2F);
		
		progress = tile.lastHandleAngle + (tile.handleAngle - tile.lastHandleAngle) * delta;
		progress = 1F - progress;
		progress = 1F - progress * progress * progress;
		// Fully raised, the handle reaches 2.41661, in the same angle units as the lid.
		model.handle.field_78795_f = 2.41661F * progress;
		
		model.renderAll();
		
		if(tile.clear)
		{
			// Render items
			GL11.glColor3f(1f, 1f, 1f);
			// Lighting and face culling are off only while the items draw and are turned back on
			// after the loop.
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			EntityItem entityItem = new EntityItem(tile.func_145831_w());
			// One EntityItem is reused for every slot; only its stack changes.
			entityItem.field_70290_d = 0;
			// Starting at -1 makes the first pre-increment yield slot 0; only slots 0 to 5 are
			// drawn, and empty slots are skipped but still counted.
			int slot = -1;
			GL11.glTranslatef(0.05F, -0.05F, 0.65F);
			for(ItemStack item : tile.getInventory())
			{
				if(++slot > 5)
				{
					break;
				}else if(item == null)
				{
					continue;
				}
				
				GL11.glPushMatrix();
				// Lays slots out in a 3 by 2 grid; slot 4 gives x = (3-1)/4.5 ≈ 0.44 and y =
				// (2-1)/4.5 ≈ 0.22.
				GL11.glTranslatef((3 - (slot % 3)) / 4.5f, (2 - (slot / 3)) / 4.5f, 0);
				// Each slot turns 30 degrees more than the one before, on top of the tile's shared
				// itemRot.
				GL11.glRotatef(tile.itemRot + slot * 30, 0, 1, 0);
				GL11.glScalef(0.5f, 0.5f, 0.5f);
				entityItem.func_92058_a(item);
				itemRenderer.func_76986_a(entityItem, 0, 0, 0, 0, 0);
				GL11.glPopMatrix();
			}
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_LIGHTING);
		}
		
		GL11.glPopMatrix();
	}
	
	/**
	 * Uses the same placement and lid and handle easing as renderCooler, but with the ender
	 * texture, white colour and no items.
	 */
	private void renderEnderCooler(TileEnderCooler tile, double x, double y, double z, float delta)
	{
	    GL11.glPushMatrix();
		GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
		int meta = tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) + 1 & 3;
		GL11.glRotatef(meta * 90, 0F, 1F, 0F);
		GL11.glTranslatef(-0.5F, -0.5F, -0.65625F);
		
		this.func_147499_a(textureEnder);
		GL11.glColor4f(1f, 1f, 1f, 1f);
		
		float progress = tile.lastAngle + (tile.angle - tile.lastAngle) * delta;
		progress = 1F - progress;
		progress = 1F - progress * progress * progress;
		model.lid.field_78795_f = -(progress * (float)Math.PI / 2F);
		
		progress = tile.lastHandleAngle + (tile.handleAngle - tile.lastHandleAngle) * delta;
		progress = 1F - progress;
		progress = 1F - progress * progress * progress;
		model.handle.field_78795_f = 2.41661F * progress;
		
		model.renderAll();
		
		GL11.glPopMatrix();
	}
}
