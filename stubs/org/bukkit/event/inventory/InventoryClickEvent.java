// Bukkit stand-in
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	final ItemStack item;
	public InventoryClickEvent(Player player, ItemStack item) {
		super(player);
		this.item = item;
	}
	public Inventory getInventory() {
		return getPlayer().getOpenInventory();
	}
	public ItemStack getCurrentItem() {
		// Returns the item given at construction, while Bukkit reads the clicked slot.
		return item;
	}
	public Player getWhoClicked() {
		return getPlayer();
	}
}
