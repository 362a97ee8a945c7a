// Bukkit stand-in
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	final InventoryType type;
	final String title;
	final ItemStack[] slots;
	public Inventory(InventoryType type, int size, String title) {
		this.type = type;
		this.title = title;
		slots = new ItemStack[size];
	}
	public InventoryType getType() {
		return type;
	}
	public String getTitle() {
		return title;
	}
	public ItemStack getItem(int slot) {
		return slots[slot];
	}
	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}
	public boolean contains(ItemStack item) {
		return Arrays.asList(slots).contains(item);
	}
	public void addItem(ItemStack item) {
		// Uses the first empty slot and never merges stacks; when full it throws, unlike Bukkit,
		// which returns leftovers.
		setItem(Arrays.asList(slots).indexOf(null), item);
	}
	public String toString() {
		String s = title + ":";
		for(int i=0;i<slots.length;i++) if(slots[i] != null) s += " " + i + "=" + slots[i];
		return s;
	}
}
