// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player {
	final String name;
	final Inventory inventory = new Inventory(InventoryType.PLAYER, 9, "inventory");
	Inventory open = inventory;
	public Player(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public Inventory getInventory() {
		return inventory;
	}
	public Inventory getOpenInventory() {
		return open;
	}
	public ItemStack getItemInHand() {
		// Always slot 0 here, unlike Bukkit, which returns the selected hotbar slot's item.
		return inventory.getItem(0);
	}
	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(name + " opened " + inventory);
	}
	public void closeInventory() {
		open = inventory;
	}
	public void sendMessage(String message) {
		System.out.println(name + " got " + message);
	}
}
