// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;

public interface Entity {
	EntityType getType();

	EntityDamageEvent getLastDamageCause();
}
