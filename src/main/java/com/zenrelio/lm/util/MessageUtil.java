/*
 * Static text helpers for broadcasting through Bukkit, capitalising a word and turning & colour
 * codes into section-sign codes.
 */
package com.zenrelio.lm.util;

import org.bukkit.Bukkit;

public class MessageUtil {

	public static void broadcast(String message) {
		Bukkit.broadcastMessage(message);
	}

	public static String firstCap(String text) {
		// Empty text throws here, since substring(0, 1) needs one character.
		return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
	}

	public static String addColor(String message) {
		return message.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
	}
}
