// Bukkit API stand-in.
package org.bukkit;

public class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		// Replaces freely; Bukkit throws once set.
		Bukkit.server = server;
	}

	public static void broadcastMessage(String message) {
		server.getConsoleSender().sendMessage(message);
	}
}
