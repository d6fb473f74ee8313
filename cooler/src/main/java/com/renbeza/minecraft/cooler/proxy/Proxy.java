/*
 * Base proxy: registerRenders does nothing, and renderId stays -1 unless a subclass assigns it.
 */
package com.renbeza.minecraft.cooler.proxy;

public class Proxy
{
	public int renderId = -1;
	
	public void registerRenders()
	{
		
	}
}
