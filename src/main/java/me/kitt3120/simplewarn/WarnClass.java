package me.kitt3120.simplewarn;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class WarnClass extends JavaPlugin implements Listener{
	String version = this.getDescription().getVersion();
	String PLPrefix = "§6[§cSW§6]§b";
	
	public void onEnable() {
		this.initConfig();
	    System.out.println("[SW]Enabled version "+version);
	    PluginManager pm = this.getServer().getPluginManager();
	    pm.registerEvents(this, this);
	}
	public void onDisable() {
		System.out.println("[SW]Disabled version "+version);
	}
	public void initConfig(){
		this.getConfig().options().header("By ExampleAuthor");
		this.getConfig().addDefault("MaxWarns", "5");
		this.getConfig().addDefault("WarnMessage", "You recieved a warning : &c%REASON");
		this.getConfig().addDefault("BanMessage", "&lYou are banned - If you think you were banned for no reason talk with an admin - Your IP : &c%IP");
		// getStringList gives an empty list when the key is missing, so writing it back makes sure
		// "Banned" is always in the saved file.
		List<String> Banned = this.getConfig().getStringList("Banned");
		getConfig().set("Banned", Banned);
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	/**
	 * Returning false only for other commands keeps Bukkit's own usage text for them.
	 */
	public synchronized boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("warn")){
			if(!sender.hasPermission("simplewarn.warn")){
				sender.sendMessage("§cNo permissions");
				return true;
			}
			// Only one word of reason is accepted; a reason with spaces gives more args and falls
			// through to the usage message.
			if(args.length==2){
				// Reload first so hand edits to the file, such as removing a ban, are not
				// overwritten by saveConfig below.
				this.reloadConfig();
				Player p = this.getServer().getPlayer(args[0]);
				if(p==null){
					sender.sendMessage(PLPrefix+"That player is not online");
					return true;
				}
				String reason = args[1];
				String WarningsString = this.getConfig().getString(p.getName()+".warnings");
				// MaxWarns is stored as a string; a non-numeric value makes parseInt throw.
				int MaxWarnings = Integer.parseInt(this.getConfig().getString("MaxWarns"));
				if(WarningsString==null){ //Answer null if player is not in config
					WarningsString="0"; //Change WarningsString to "0" (because the player was never warned)
				}
				int Warnings=Integer.parseInt(WarningsString);
				Warnings++; //Add one to Warnings because we warned the player
				this.getConfig().set(p.getName()+".warnings", Warnings);
				// With MaxWarns 5, the fifth warning bans. The count is never reset, so later
				// warnings ban again.
				if(Warnings>=MaxWarnings){ //If Warnings is >= MaxWarnings
					List<String> Banned = this.getConfig().getStringList("Banned"); //Get banned list from config
					String playerIP = p.getAddress().getAddress().toString(); //Get player IP
					playerIP=playerIP.replaceAll("/", ""); //Remove all /
					playerIP=playerIP.replaceAll("\\.", "-"); //Replace all . with -
					if(!Banned.contains(playerIP)){ //Checking if IP is already in Banned list - If not contains IP this code will be executed
						Banned.add(playerIP); //player gets banned if he has to much warns - Adds Player IP to banned list
					}
					this.getConfig().set("Banned", Banned); //Adds the added IP to banned list - Banning a player permanently. Un ban without EDITTING THE CONFIG NOT POSSIBLE!
					p.kickPlayer(PLPrefix+reason); //Kick the player
				}
				String WarnMessage = this.getConfig().getString("WarnMessage"); //Get the warn message from config
				WarnMessage = WarnMessage.replaceAll("&", "§"); //Replace all & with § so the message is colored
				WarnMessage = WarnMessage.replace("%REASON", reason); //Replace all %REASON with the reason
				p.sendMessage(PLPrefix+WarnMessage); //Send the warn Message to the player
				sender.sendMessage(PLPrefix+"Warning sent"); //Tell the sender the warning was sent
				this.saveConfig(); //Save the config
				return true;
			}
			sender.sendMessage(PLPrefix+"/warn <player> <reason>"); //Display wrong usage
			return true;
		}
		return false;
	}
	
	/**
	 * HIGHEST runs after lower priorities, so this disallow overrides their results.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onBannedJoin(PlayerPreLoginEvent e){
		this.reloadConfig();
		String playerIP = e.getAddress().toString();
		playerIP=playerIP.replaceAll("/", "");
		playerIP=playerIP.replaceAll("\\.", "-");
		List<String> Banned = this.getConfig().getStringList("Banned");
		if(Banned.contains(playerIP)){
			String BanMessage = this.getConfig().getString("BanMessage");
			BanMessage=BanMessage.replaceAll("&", "§");
			BanMessage=BanMessage.replaceAll("%IP", playerIP);
			e.disallow(PlayerPreLoginEvent.Result.KICK_BANNED, PLPrefix+BanMessage);
		}
	}
	
	@EventHandler(priority=EventPriority.HIGHEST)
	public synchronized void onBannedAskServer(ServerListPingEvent e){
		this.reloadConfig();
		String playerIP = e.getAddress().toString();
		playerIP=playerIP.replaceAll("/", "");
		playerIP=playerIP.replaceAll("\\.", "-");
		List<String> Banned = this.getConfig().getStringList("Banned");
		if(Banned.contains(playerIP)){
			String BanMessage = this.getConfig().getString("BanMessage");
			BanMessage=BanMessage.replaceAll("&", "§");
			BanMessage=BanMessage.replaceAll("%IP", playerIP);
			e.setMotd(PLPrefix+BanMessage);
		}
	}
}
