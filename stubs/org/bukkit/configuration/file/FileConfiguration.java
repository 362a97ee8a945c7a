// Bukkit stand-in
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileConfiguration {
	final Map<?, ?> map;
	public FileConfiguration(Map<?, ?> map) {
		this.map = map;
	}
	Object get(String path) {
		Object o = map;
		for(String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}
	public boolean isSet(String path) {
		return get(path) != null;
	}
	public int getInt(String path) {
		// A missing or non-number value throws here, unlike Bukkit, which returns 0.
		return ((Number) get(path)).intValue();
	}
	public String getString(String path) {
		return isSet(path) ? get(path).toString() : null;
	}
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if(get(path) instanceof List) for(Object o : (List<?>) get(path)) list.add(o.toString());
		return list;
	}
}
