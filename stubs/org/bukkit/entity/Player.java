// Stand-in for Bukkit's Player: an online player who is not op.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	String name;
	InetSocketAddress address;

	public Player(String name, InetSocketAddress address) {
		this.name = name;
		this.address = address;
	}

	public String getName() { return name; }

	public InetSocketAddress getAddress() { return address; }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	/**
	 * Denies every permission, even ones Bukkit grants all players by default.
	 */
	public boolean hasPermission(String permission) { return false; }

	public void kickPlayer(String message) {
		Server.running.players.remove(name);
		System.out.println(name + " was kicked: " + message);
	}
}
