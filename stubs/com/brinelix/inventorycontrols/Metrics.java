// Stand-in for the MCStats metrics client; it sends nothing.
package com.brinelix.inventorycontrols;

import org.bukkit.plugin.Plugin;

public class Metrics {
	public Metrics(Plugin plugin) {
	}
	public void start() {
	}
}
