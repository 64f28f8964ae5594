// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, SKELETON, SHULKER, SHULKER_BULLET
}
