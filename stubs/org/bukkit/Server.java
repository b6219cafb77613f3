// Stand-in for Bukkit's Server; main is its console of lines: join NAME IP, ping IP, NAME: COMMAND ARGS, COMMAND ARGS, stop.
package org.bukkit;

import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static Server running;
	PluginManager pluginManager = new PluginManager();
	public Map<String, Player> players = new HashMap<>();

	public PluginManager getPluginManager() { return pluginManager; }

	public Player getPlayer(String name) { return players.get(name); }

	public static void main(String[] args) throws Exception {
		running = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
			String[] words = line.split(" +");
			if (words[0].equals("join")) {
				PlayerPreLoginEvent event = new PlayerPreLoginEvent(InetAddress.getByName(words[2]));
				running.pluginManager.callEvent(event);
				if (event.kickMessage != null)
					System.out.println(words[1] + " was kicked: " + event.kickMessage);
				else
					running.players.put(words[1], new Player(words[1], new InetSocketAddress(event.getAddress(), 0)));
			} else if (words[0].equals("ping")) {
				ServerListPingEvent event = new ServerListPingEvent(InetAddress.getByName(words[1]));
				running.pluginManager.callEvent(event);
				System.out.println(event.motd);
			} else {
				int at = words[0].endsWith(":") ? 1 : 0;
				CommandSender sender = at > 0 ? running.getPlayer(words[0].replace(":", "")) : new CommandSender();
				// Every line goes to the plugin whatever its command word, and the returned
				// boolean is ignored, whereas Bukkit routes only commands declared in plugin.yml
				// and sends their usage text on false.
				plugin.onCommand(sender, new Command(words[at]), words[at], Arrays.copyOfRange(words, at + 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
