// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml from the classpath.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	/**
	 * A missing key gives null here; Bukkit rejects the file.
	 */
	Map<String, String> values = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getName() { return values.get("name"); }

	public String getVersion() { return values.get("version"); }

	public String getMain() { return values.get("main"); }
}
