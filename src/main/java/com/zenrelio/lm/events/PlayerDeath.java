/*
 * Replaces the server's death message with configurable broadcasts chosen by how a player died.
 * death reads the player's last damage cause and sorts it into a player kill, a mob kill or
 * another cause, resolving arrows to their shooter and shulker bullets to the shulker. broadcast
 * fills placeholders such as %killed%, %killer%, %mob%, %weapon%, %world% and %cause% into a
 * template taken from the plugin config under Death_Message.Messages.
 */
package com.zenrelio.lm.events;

import com.zenrelio.lm.LegendaryMessages;
import com.zenrelio.lm.util.MessageUtil;

import java.util.List;
import java.util.Random;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftSkeleton;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath implements Listener {

	LegendaryMessages plugin;

	public PlayerDeath(LegendaryMessages instance) {
		plugin = instance;
	}

	@EventHandler
	public void death(PlayerDeathEvent e) {

		Player p = e.getEntity();

		ConsoleCommandSender console = plugin.getServer().getConsoleSender();

		// Returning before setDeathMessage leaves the default death message in place.
		if (!plugin.getConfig().getBoolean("Death_Message.Enabled")) {
			return;
		}
		// Clearing the default message leaves only the broadcasts below to announce the death.
		e.setDeathMessage(null);

		EntityDamageEvent damageEvent = p.getLastDamageCause();
		if (damageEvent instanceof EntityDamageByEntityEvent) {
			Entity damager = ((EntityDamageByEntityEvent) damageEvent).getDamager();
			if (damager instanceof Arrow) {
				Projectile arrow = (Arrow) damager;
				// An arrow from a player counts as a player kill, with the shooter as killer.
				if (arrow.getShooter() instanceof Player) {
					broadcast(p, "player", arrow.getShooter());
				} else if(arrow.getShooter() instanceof CraftSkeleton){
					System.out.println("CraftSkeleton");
					broadcast(p, "mob", EntityType.SKELETON);
					} else {
						System.out.println(((Entity) arrow.getShooter()).getType());
						broadcast(p, "mob", ((Entity) arrow.getShooter()).getType());
				}
			} else if(damager.getType().equals(EntityType.SHULKER_BULLET)){
				broadcast(p, "mob", EntityType.SHULKER);
			} else if (!(damager instanceof Player)) {
				broadcast(p, "mob", damager.getType());
			}
			// A direct player hit passes the dead player's recorded killer, not the damager.
			if (damager instanceof Player) {
				broadcast(p, "player", p.getKiller());
			}
		} else if (damageEvent != null) {
			// The cause name is both the config key and the %cause% text, e.g. FALL selects
			// Other.FALL.
			String cause = damageEvent.getCause().toString();
			broadcast(p, "other", cause, damageEvent.getCause().toString());
		} else {
			// With no recorded cause, nothing is broadcast; only the console is told.
			console.sendMessage(
					p.getName() + " has died but LegendaryMessages does not know why! Please report this error on the LegendaryMessages bukkit page!");
		}
	}

	private void broadcast(Player p, String type, Object typeObject) {
		broadcast(p, type, typeObject, "");
	}

	private void broadcast(Player p, String type, Object typeObject, String cause) {
		if (type.equals("mob")) {
			// The "mob" type needs an EntityType here, and the "player" type needs a Player.
			EntityType entityType = (EntityType) typeObject;
			MessageUtil.broadcast(getRandMsg(entityType.name(), "Mobs").replace("%mob%", MessageUtil.firstCap(entityType.name())).replace("%killed%", p.getName())
					.replace("%world%", p.getWorld().getName()));
		} else if (type.equals("player")) {
			Player killer = (Player) typeObject;

			// %weapon% is the material name of the item held by the recorded killer.
			String item = p.getKiller().getItemInHand().getType().toString();

            MessageUtil.broadcast(
                    getMsg("Player").replace("%killed%", p.getName()).replace("%killer%", killer.getName()).replace("%world%", p.getWorld().getName())
                            .replace("%weapon%", item));
        } else {
            MessageUtil.broadcast(getRandMsg(typeObject.toString(), "Other").replace("%killed%", p.getName()).replace("%world%", p.getWorld().getName()).replace("%cause%", cause));
		}
	}

	private String getRandMsg(String type, String cat) {
		Random rand = new Random();
		String mtype = type;
		// A type with no list of its own uses the category's DEFAULT list, e.g. Mobs.WITCH falls
		// back to Mobs.DEFAULT.
		if (plugin.getConfig().getList("Death_Message.Messages." + cat + "." + mtype) == null) {
			mtype = "DEFAULT";
		}
		List<?> Messages = plugin.getConfig().getList("Death_Message.Messages." + cat + "." + mtype);
		String MSG = Messages.get(rand.nextInt(Messages.size())).toString();
		return MessageUtil.addColor(MSG);
	}

	/**
	 * Player kills read one string template rather than a list.
	 */
	private String getMsg(String type) {
		return MessageUtil.addColor(plugin.getConfig().getString("Death_Message.Messages." + type));
	}
}
