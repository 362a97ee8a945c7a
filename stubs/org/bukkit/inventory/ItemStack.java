// Bukkit stand-in
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final int id;
	final int amount;
	short durability;
	ItemMeta meta = new ItemMeta();
	public ItemStack(int id) {
		this(id, 1);
	}
	public ItemStack(int id, int amount) {
		this.id = id;
		this.amount = amount;
	}
	public void setDurability(short durability) {
		this.durability = durability;
	}
	public ItemMeta getItemMeta() {
		// Returns the live meta, so edits show without setItemMeta; Bukkit returns a copy.
		return meta;
	}
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
	public boolean isSimilar(ItemStack item) {
		return item != null && toString().equals(item.toString());
	}
	public boolean equals(Object o) {
		return o instanceof ItemStack && isSimilar((ItemStack) o) && ((ItemStack) o).amount == amount;
	}
	public String toString() {
		return id + ":" + durability + " " + meta;
	}
}
