/*
 * Client-side setup: one RenderCooler instance draws both TileCooler and TileEnderCooler tiles. A
 * RenderCoolerInv handler is registered after a new render id has been stored in renderId.
 */
package com.renbeza.minecraft.cooler.proxy;

import com.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import com.renbeza.minecraft.cooler.block.tileentity.TileEnderCooler;
import com.renbeza.minecraft.cooler.render.RenderCooler;
import com.renbeza.minecraft.cooler.render.RenderCoolerInv;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

public class ClientProxy extends Proxy
{
	@Override
	public void registerRenders()
	{
		RenderCooler coolerRenderer = new RenderCooler();
		ClientRegistry.bindTileEntitySpecialRenderer(TileCooler.class, coolerRenderer);
		ClientRegistry.bindTileEntitySpecialRenderer(TileEnderCooler.class, coolerRenderer);
		
		// The id is stored first because RenderCoolerInv.getRenderId reads it from
		// Cooler.proxy.renderId.
		renderId = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(new RenderCoolerInv());
	}
}
