// Bukkit stand-in
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static final Bukkit server = new Bukkit();
	final List<Listener> listeners = new ArrayList<>();
	public static Bukkit getServer() {
		return server;
	}
	public static Bukkit getPluginManager() {
		return server;
	}
	/**
	 * The owner argument is ignored here, while Bukkit keeps it as the inventory's holder.
	 */
	public Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(InventoryType.CHEST, size, title);
	}
	/**
	 * Only prints the command, unlike Bukkit, which runs it.
	 */
	public boolean dispatchCommand(Player player, String command) {
		System.out.println(player.getName() + " ran /" + command);
		return true;
	}
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}
	void callEvent(Event e) throws Exception {
		for(Listener l : listeners) {
			for(Method m : l.getClass().getMethods()) {
				// Runs matching handlers in reflection order, ignoring priority, and lets their
				// exceptions escape; Bukkit orders handlers by EventPriority and logs handler
				// errors.
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(l, e);
			}
		}
	}
	public static void main(String[] args) throws Exception {
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", yml.get("name"));
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] a = in.nextLine().split(" ");
			Player p = players.computeIfAbsent(a[1], Player::new);
			Event e = switch(a[0]) {
				case "join" -> new PlayerJoinEvent(p);
				case "use" -> new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR);
				case "click" -> new InventoryClickEvent(p, p.getOpenInventory().getItem(Integer.parseInt(a[2])));
				case "put" -> {
					p.openInventory(new Inventory(InventoryType.CHEST, 27, "Chest"));
					yield new InventoryClickEvent(p, p.getItemInHand());
				}
				default -> new PlayerDropItemEvent(p);
			};
			server.callEvent(e);
			System.out.println(String.join(" ", a) + (e.isCancelled() ? ": cancelled; " : ": done; ") + p.getInventory());
		}
	}
}
