/*
 * Answers a request to open an interface at a block. The server half returns a container and the
 * client half returns a screen, and each is built from the player's inventory and the tile found
 * at the given coordinates. Both methods test the tile classes in the same order, so a TileCooler
 * pairs ContainerCooler with GuiCooler and a TileEnderCooler pairs ContainerEnderCooler with
 * GuiEnderCooler. The id argument is never read.
 */
package com.renbeza.minecraft.cooler;

import com.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import com.renbeza.minecraft.cooler.block.tileentity.TileEnderCooler;
import com.renbeza.minecraft.cooler.gui.GuiCooler;
import com.renbeza.minecraft.cooler.gui.GuiEnderCooler;
import com.renbeza.minecraft.cooler.gui.container.ContainerCooler;
import com.renbeza.minecraft.cooler.gui.container.ContainerEnderCooler;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Both blocks open id 0, so the class of the tile at x, y, z picks the container and the screen.
 */
public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile instanceof TileCooler)
			return new ContainerCooler(player.field_71071_by, (TileCooler)tile);
		if(tile instanceof TileEnderCooler)
			return new ContainerEnderCooler(player.field_71071_by, (TileEnderCooler)tile);
		// Any other tile, or no tile at all, gets null on this side and the matching null on the
		// client side.
		return null;
	}
	
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile instanceof TileCooler)
			return new GuiCooler(player.field_71071_by, (TileCooler)tile);
		if(tile instanceof TileEnderCooler)
			return new GuiEnderCooler(player.field_71071_by, (TileEnderCooler)tile);
		return null;
	}
}
