// Stand-in for Bukkit's ServerListPingEvent.
package org.bukkit.event.server;

import java.net.InetAddress;

public class ServerListPingEvent {
	InetAddress address;
	/**
	 * Fixed text here; Bukkit starts from the server's MOTD.
	 */
	public String motd = "A Minecraft Server";

	public ServerListPingEvent(InetAddress address) { this.address = address; }

	public InetAddress getAddress() { return address; }

	public void setMotd(String motd) { this.motd = motd; }
}
