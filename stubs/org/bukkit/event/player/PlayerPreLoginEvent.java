// Stand-in for Bukkit's PlayerPreLoginEvent.
package org.bukkit.event.player;

import java.net.InetAddress;

public class PlayerPreLoginEvent {
	public enum Result { KICK_BANNED }

	InetAddress address;
	public String kickMessage;

	public PlayerPreLoginEvent(InetAddress address) { this.address = address; }

	public InetAddress getAddress() { return address; }

	/**
	 * Drops the result, which Bukkit stores.
	 */
	public void disallow(Result result, String message) { kickMessage = message; }
}
