/*
 * Drives the plugin's death listener without a server. Each test installs a mocked server whose
 * console prints to standard output and whose plugin manager keeps the registered listener. It
 * then enables the plugin, passes it a mocked death event, and compares the captured output with
 * the expected text.
 */
package com.zenrelio.lm;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.zenrelio.lm.events.PlayerDeath;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftSkeleton;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;
import org.mockito.Mockito;

public class LegendaryMessagesTest {
	/**
	 * Static so the plugin-manager lambda in enable can assign it; it holds the listener from the
	 * latest enable.
	 */
	static PlayerDeath listener;
	LegendaryMessages plugin = new LegendaryMessages();

	/**
	 * Answers are name/value pairs: a call returns the value after the first name equal to the
	 * invoked method's name, whatever the arguments, else null. For example, mock(World.class,
	 * "getName", "world") makes getName() return "world".
	 */
	static <T> T mock(Class<T> type, Object... answers) {
		return Mockito.mock(type, call -> {
			for (int i = 0; i < answers.length; i += 2) {
				if (answers[i].equals(call.getMethod().getName())) {
					return answers[i + 1];
				}
			}
			return null;
		});
	}

	/**
	 * onEnable reaches the plugin manager through Bukkit.getServer, so the server must be set
	 * first; each broadcast becomes one println line.
	 */
	static PlayerDeath enable(LegendaryMessages plugin) {
		ConsoleCommandSender console = message -> System.out.println(message);
		PluginManager manager = (registered, owner) -> listener = (PlayerDeath) registered;
		Bukkit.setServer(mock(Server.class, "getConsoleSender", console, "getPluginManager", manager));
		plugin.onEnable();
		return listener;
	}

	/**
	 * An Entity becomes the damager of a by-entity event, any other non-null value becomes the
	 * cause of a plain event, and null leaves Steve with no last damage cause.
	 */
	static PlayerDeathEvent death(Object damage, Player killer) {
		if (damage instanceof Entity) {
			damage = mock(EntityDamageByEntityEvent.class, "getDamager", damage);
		} else if (damage != null) {
			damage = mock(EntityDamageEvent.class, "getCause", damage);
		}
		return mock(PlayerDeathEvent.class, "getEntity", mock(Player.class, "getName", "Steve", "getLastDamageCause",
				damage, "getKiller", killer, "getWorld", mock(World.class, "getName", "world")));
	}

	static PlayerDeathEvent zombieKill() {
		return death(mock(Entity.class, "getType", EntityType.ZOMBIE), null);
	}

	public static void main(String[] args) {
		enable(new LegendaryMessages()).death(zombieKill());
	}

	/**
	 * System.out goes to a buffer only around the listener call, so the result holds just this
	 * event's console lines.
	 */
	String printed(PlayerDeathEvent event) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		enable(plugin).death(event);
		System.setOut(out);
		return printed.toString();
	}

	@Test
	public void mobKills() {
		assertEquals("\u00a7cZombie killed Steve in world\n", printed(zombieKill()));
		Arrow arrow = mock(Arrow.class, "getShooter", mock(CraftSkeleton.class));
		assertEquals("CraftSkeleton\nSteve was shot\n", printed(death(arrow, null)));
	}

	@Test
	public void playerKill() {
		// Alex is both the damager and the killer, holding a diamond sword.
		Player alex = mock(Player.class, "getName", "Alex", "getType", EntityType.PLAYER, "getItemInHand",
				mock(ItemStack.class, "getType", Material.DIAMOND_SWORD));
		assertEquals("Alex slew Steve with DIAMOND_SWORD in world\n", printed(death(alex, alex)));
	}

	@Test
	public void otherAndUnknownCauses() {
		assertEquals("Steve fell\n", printed(death(EntityDamageEvent.DamageCause.FALL, null)));
		assertEquals("Steve died of LAVA\n", printed(death(EntityDamageEvent.DamageCause.LAVA, null)));
		assertEquals("Steve has died but LegendaryMessages does not know why! Please report this error on the"
				+ " LegendaryMessages bukkit page!\n", printed(death(null, null)));
	}

	@Test
	public void featureOff() {
		// printed enables this same plugin, and getConfig caches its configuration, so the value
		// set here is still in place; a /config.yml resource must be on the classpath.
		plugin.getConfig().set("Death_Message.Enabled", false);
		PlayerDeathEvent event = zombieKill();
		assertEquals("", printed(event));
		verify(event, never()).setDeathMessage(any());
	}
}
