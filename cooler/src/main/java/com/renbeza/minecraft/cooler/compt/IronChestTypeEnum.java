/*
 * Plain holder whose public fields IronChestTypeHelper.init fills by reflection, matching each
 * field name to a field of an Iron Chests type constant; any value it cannot copy keeps the
 * default given here.
 */
package com.renbeza.minecraft.cooler.compt;

import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

public class IronChestTypeEnum {
    public int size = 0; //Slots
    public int rowLength = 0;
    public boolean tieredChest = false;
    public String friendlyName = null;
    public String modelTexture = null;
    public int textureRow = 0;
    public Class<? extends TileEntity> clazz = null;
    public Item itemFilter = null;
    public String[] recipes = null;
    public ArrayList<String> matList = null;
}
