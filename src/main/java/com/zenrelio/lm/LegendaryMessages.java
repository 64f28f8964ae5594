/*
 * Bukkit plugin entry point that, when enabled, registers a PlayerDeath listener bound to itself.
 */
package com.zenrelio.lm;

import com.zenrelio.lm.events.PlayerDeath;

import org.bukkit.plugin.java.JavaPlugin;

public class LegendaryMessages extends JavaPlugin {

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new PlayerDeath(this), this);
	}
}
