/*
 * Builds one shared menu inventory and an activator item from the plugin config when the plugin is
 * enabled, then handles player events around them. Right-clicking while holding the activator
 * opens the menu. Clicking a configured menu item closes the menu and runs that slot's commands as
 * the clicking player. The activator is given on join, cannot be dropped, and cannot be placed
 * into other non-player inventories. All state lives in static fields filled in onEnable, which
 * the handlers read.
 */
package com.brinelix.inventorycontrols;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class InventoryControls extends JavaPlugin implements Listener {
	
	public static int INVENTORY_SIZE;
	/**
	 * Indexed from 0, while config keys count from 1; unconfigured slots stay null.
	 */
	public static ItemStack[] ITEMS;
	public static ItemStack ITEM_ACTIVATOR;
	
	public static String[] COMMANDS;
	
	public static String INVENTORY_NAME;
	
	public static FileConfiguration config;
	
	public static Plugin plugin;
	
	/**
	 * A single instance is shared by every player who opens the menu.
	 */
	public static Inventory inventory;
	
	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		config = getConfig();
		
		INVENTORY_SIZE = config.getInt("inventory-size");
		INVENTORY_NAME = config.getString("inventory-name");
		
		ITEM_ACTIVATOR = new ItemStack(config.getInt("items.activator.id"), 1);
		
		// Damage is applied only when the key exists, so the item otherwise keeps its default
		// durability.
		if(config.isSet("items.activator.damage")) {
			ITEM_ACTIVATOR.setDurability((short) config.getInt("items.activator.damage"));
		}
		
		setItemInfo(ITEM_ACTIVATOR, config.getString("items.activator.name"), config.getStringList("items.activator.lore"));
		
		ITEMS = new ItemStack[INVENTORY_SIZE];
		
		inventory = Bukkit.getServer().createInventory(null, INVENTORY_SIZE, INVENTORY_NAME);
		
		for(int i=0;i<INVENTORY_SIZE;i++) {
			// Slot index i reads keys under items.slot(i+1), so i=0 reads items.slot1.id.
			if(config.isSet("items.slot" + (i+1) + ".id")) {
				ITEMS[i] = new ItemStack(config.getInt("items.slot" + (i+1) + ".id"));
				
				// Without lore, the varargs overload receives only the name and sets an empty lore
				// list.
				if(config.isSet("items.slot" + (i+1) + ".lore")) {
					setItemInfo(ITEMS[i], config.getString("items.slot" + (i+1) + ".name"), config.getStringList("items.slot" + (i+1) + ".lore"));
				} else {
					setItemInfo(ITEMS[i], config.getString("items.slot" + (i+1) + ".name"));
				}
				
				// The item goes into the menu at the same index it holds in ITEMS.
				inventory.setItem(i, ITEMS[i]);
				
				if(config.isSet("items.slot" + (i+1) + ".commands")) {
					String cmds = "";
					
					for(String s : config.getStringList("items.slot" + (i+1) + ".commands")) cmds += s + "\n";
					
					cmds = cmds.substring(0, Math.max(0, cmds.length() - 1));
					
				}
			} else {
				ITEMS[i] = null;
			}
		}
		
		// Registration comes after all static fields are filled, because every handler reads them.
		Bukkit.getPluginManager().registerEvents(this, this);
		
		try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (Exception e) {
        }
	}

	public void onDisable() {
		
	}
	
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onInteract(PlayerInteractEvent e) {
		// Only right-clicks count; left-clicks and physical actions are ignored.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getPlayer().getItemInHand() != null) {
				// isSimilar ignores the stack amount but compares type, durability and meta, so
				// the held item needs the same name and lore.
				if(e.getPlayer().getItemInHand().isSimilar(ITEM_ACTIVATOR)) {
					e.getPlayer().openInventory(inventory);
				}
			}
		}
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Inventory.contains with an ItemStack also matches on amount, so the single-item
		// activator is what is looked for.
		if(!e.getPlayer().getInventory().contains(ITEM_ACTIVATOR)) {
			e.getPlayer().getInventory().addItem(ITEM_ACTIVATOR);
		}
	}
	
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onClick(InventoryClickEvent e) {
		if(e.getInventory().getTitle() == inventory.getTitle()) {
			if(e.getCurrentItem() != null) {
				for(int i=0;i<INVENTORY_SIZE;i++) {
					// Empty slots hold null, so only configured slot items match here; the loop
					// stops at the first match.
					if(e.getCurrentItem().isSimilar(ITEMS[i])) {
						if(e.getWhoClicked() instanceof Player) {
							Player p = (Player) e.getWhoClicked();
							
							// The menu is closed before the commands are dispatched.
							p.closeInventory();
							
							for(String s : config.getStringList("items.slot" + (i+1) + ".commands")) {
								// With a player named Steve, "spawn {PLAYER_NAME}" becomes "spawn
								// Steve"; the player is the sender, so their permissions apply.
								Bukkit.getServer().dispatchCommand(p, s.replaceAll("\\{PLAYER_NAME\\}", p.getName()));
							}
							break;
						}
					}
				}
				
				// Reached when the clicked stack matches no slot, or matches one whose clicker is
				// not a Player, or after a match's commands run; such clicks in the menu are cancelled.
				e.setCancelled(true);
			}
		} else if (!(e.getInventory().getType() == InventoryType.PLAYER)) {
			if(e.getCurrentItem() != null) {
				if(e.getCurrentItem().isSimilar(ITEM_ACTIVATOR)) {
					if(e.getWhoClicked() instanceof Player) {
						Player who = (Player) e.getWhoClicked();
						
						who.sendMessage(ChatColor.RED + "You can not put that item into that inventory!");
					}
					
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if(e.getItemDrop().getItemStack().isSimilar(ITEM_ACTIVATOR)) {
			e.setCancelled(true);
		}
	}
	
	/**
	 * The first string becomes the display name and any later ones become lore, with '&' colour
	 * codes translated. For ("&aMenu", "&7hint"), the item gets a green name and one grey lore
	 * line.
	 */
	public static void setItemInfo(ItemStack item, String... nameAndLore) {
		ItemMeta meta = item.getItemMeta();
		
		boolean first = true;
		
		List<String> lore = new ArrayList<String>();
		
		for(String s : nameAndLore) {
			if(first) {
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', s));
				
				first = false;
			} else {
				lore.add(ChatColor.translateAlternateColorCodes('&', s));
			}
		}
		
		meta.setLore(lore);
		
		item.setItemMeta(meta);
	}
	
	public static void setItemInfo(ItemStack item, String name, List<String> lore) {
		name = ChatColor.translateAlternateColorCodes('&', name);
		
		// Translation rewrites the caller's list in place, so the list must be mutable.
		for(int i=0;i<lore.size();i++) {
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName(name);
		meta.setLore(lore);
		
		item.setItemMeta(meta);
	}
	
}
