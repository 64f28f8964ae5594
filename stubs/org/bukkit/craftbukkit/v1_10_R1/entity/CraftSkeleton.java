// Bukkit API stand-in.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import org.bukkit.entity.Entity;

public interface CraftSkeleton extends Entity {
}
