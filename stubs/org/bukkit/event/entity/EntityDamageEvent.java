// Bukkit API stand-in.
package org.bukkit.event.entity;

public interface EntityDamageEvent {
	DamageCause getCause();

	/**
	 * Bukkit defines many more.
	 */
	enum DamageCause {
		FALL, LAVA, DROWNING
	}
}
