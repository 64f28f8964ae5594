// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
	private YamlConfiguration config;

	public abstract void onEnable();

	public Server getServer() {
		return Bukkit.getServer();
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			// Reads only the bundled resource, unlike Bukkit's data-folder config.yml.
			config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
		}
		return config;
	}
}
