// Stand-in for Bukkit's JavaPlugin, with plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	PluginDescriptionFile description = new PluginDescriptionFile();
	/**
	 * Reads config.yml when the plugin is built, while Bukkit loads it on the first getConfig
	 * call.
	 */
	FileConfiguration config = new FileConfiguration(new File("plugins/" + description.getName(), "config.yml"));

	public PluginDescriptionFile getDescription() { return description; }

	public Server getServer() { return Server.running; }

	public FileConfiguration getConfig() { return config; }

	public void saveConfig() { config.save(); }

	public void reloadConfig() { config.load(); }

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
