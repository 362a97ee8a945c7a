// Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerDropItemEvent extends Event {
	public interface Item {
		ItemStack getItemStack();
	}
	public PlayerDropItemEvent(Player player) {
		super(player);
	}
	public Item getItemDrop() {
		// Reads slot 0 on each call, not a dropped entity as in Bukkit.
		return getPlayer()::getItemInHand;
	}
}
