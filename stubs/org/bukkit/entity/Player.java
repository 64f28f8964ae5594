// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public interface Player extends Entity {
	String getName();

	World getWorld();

	ItemStack getItemInHand();

	Player getKiller();
}
