/*
 * Builds a cooler model from three parts (body, lid and a three-box handle) and draws them with
 * renderAll, which turns the lid 180 degrees about the vertical axis and resets the handle's pivot
 * before drawing it. RenderCooler assigns the lid and handle field_78795_f angles before it calls
 * renderAll.
 */
package com.renbeza.minecraft.cooler.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import org.lwjgl.opengl.GL11;

public class ModelCooler extends ModelBase
{
	public ModelRenderer body;
	public ModelRenderer lid;
	public ModelRenderer handle;
	
	public ModelCooler()
	{
		field_78089_u = 32;
		field_78090_t = 64;
		
		body = new ModelRenderer(this, 0, 0);
		lid = new ModelRenderer(this, 0, 15);
		handle = new ModelRenderer(this, 0, 25);
		
		body.func_78789_a(1F, 0F, 7F, 14, 8, 7);
		lid.func_78789_a(0F, 0F, 0F, 14, 3, 7);
		lid.func_78793_a(1F, 8F, 7F);
		
		handle.func_78789_a(-8F, 5.5F, -0.5F, 16, 1, 1);
		handle.func_78784_a(34, 25);
		handle.func_78789_a(-8F, -0.5F, -0.5F, 1, 6, 1);
		handle.func_78784_a(38, 25);
		handle.func_78789_a(7F, -0.5F, -0.5F, 1, 6, 1);
	}
	
	public void renderAll()
	{
		// 0.0625 is 1/16, so each model unit is one sixteenth of a block.
		body.func_78785_a(0.0625F);
		
		GL11.glPushMatrix(); 
	    GL11.glRotatef(180F, 0F, 1F, 0F);
	    GL11.glTranslatef(-1F, 0F, -1.3125F);
		lid.func_78785_a(0.0625F);
		GL11.glPopMatrix();
		
		handle.func_78793_a(8F, 6.5F, 10.5F);
		handle.func_78785_a(0.0625F);
	}
}
