/*
 * Main plugin class. On load it writes config.yml with its defaults; on enable it publishes itself
 * in a static field, binds each command name to its executor and copies bundled YAML files that
 * are not yet in the data folder. It then registers the chat listener and itself as a listener,
 * and loads Messages.yml into the Messages field that the executors read. Its own handlers send
 * the MotdMsg lines and a permission-chosen join message on join, blank the quit message, and
 * answer help and motd.
 */
package servercore;

import java.io.File;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import servercore.Broadcast.Broadcast;
import servercore.ChatsFormat.Chat;
import servercore.Gamemodes.Adventure;
import servercore.Gamemodes.Creative;
import servercore.Gamemodes.GameMode;
import servercore.Gamemodes.Spectator;
import servercore.Gamemodes.Survival;
import servercore.IPComnd.IPCmd;
import servercore.MoreCommands.Apelar;
import servercore.MoreCommands.Baneos;
import servercore.MoreCommands.Discord;
import servercore.MoreCommands.Postulaciones;
import servercore.MoreCommands.Tienda;
import servercore.MoreCommands.Ts;
import servercore.MoreCommands.Twitch;
import servercore.MoreCommands.Twitter;
import servercore.MoreCommands.Web;
import servercore.MoreCommands.YouTube;
import servercore.PxComd.PxCmd;
import servercore.Time.Day;
import servercore.Time.DayAlias;
import servercore.Time.NightAlias;
import servercore.Time.Weather;

public class ServerCore extends JavaPlugin implements Listener  {
	/**
	 * Static handle to the running plugin, set in onEnable; the executors reach Messages and
	 * MessagesFile through it, so it is unset until onEnable has run.
	 */
	public static ServerCore instence;	
	/**
	 * Holds config.yml as loaded by loadConfig; this is a separate object from the one getConfig()
	 * returns.
	 */
	public YamlConfiguration cfg;
	/**
	 * Reassigned five times in loadConfig, each load replacing the last, so afterwards it holds
	 * the contents of MessagesDeutsch.yml.
	 */
	public YamlConfiguration config;
	
	/**
	 * Set in onEnable; package-private so that Commands can reload Messages from the same file.
	 */
	File MessagesFile;
	/**
	 * Cached contents of Messages.yml, read for the MOTD and help lines and by Color; the reload
	 * subcommand replaces it.
	 */
	public FileConfiguration Messages;
		
	@Override
	public void onLoad() {
		Bukkit.getServer().getLogger().info("------------------------------------------------------");
		Bukkit.getServer().getLogger().info("                   ServerCore ");
		Bukkit.getServer().getLogger().info("                     Loading");
		Bukkit.getServer().getLogger().info("------------------------------------------------------");
		
		// copyDefaults makes the values from the config.yml bundled in the jar part of the saved
		// file, so saveConfig writes a config.yml that contains every default key, and
		// reloadConfig rereads it from disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}

	
	public void onEnable() {
		// Assigned before anything else so that every executor bound below can reach the plugin
		// through the static field when its command later runs.
		instence =this;
		Bukkit.getServer().getLogger().info("------------------------------------------------------");
		Bukkit.getServer().getLogger().info("                    ServerCore ");
		Bukkit.getServer().getLogger().info("                     Activated");
		Bukkit.getServer().getLogger().info("------------------------------------------------------");
 

		// Each of these names must be declared in plugin.yml; getCommand returns null for an
		// undeclared name and setExecutor would then throw.
		getCommand("gma").setExecutor(new Adventure());
		getCommand("gmc").setExecutor(new Creative());
		getCommand("gms").setExecutor(new Survival());
		getCommand("gmsp").setExecutor(new Spectator());  
		getCommand("gamemode").setExecutor(new GameMode());
		getCommand("px").setExecutor(new PxCmd());
		getCommand("permadmin").setExecutor(new PermAdmin());
		getCommand("servercore").setExecutor(new Commands());
		getCommand("pexfast").setExecutor(new PexFast());
		getCommand("color").setExecutor(new Color());
		getCommand("top").setExecutor(new Top());
		getCommand("bc").setExecutor(new Broadcast());
		getCommand("tp").setExecutor(new Tp());
		getCommand("fly").setExecutor(new Fly());
		getCommand("time").setExecutor(new Day());
		getCommand("weather").setExecutor(new Weather());
		getCommand("micrusa").setExecutor(new ChatClear());
		getCommand("day").setExecutor(new DayAlias());
		getCommand("night").setExecutor(new NightAlias());
		getCommand("ip").setExecutor(new IPCmd());
		getCommand("ts").setExecutor(new Ts());
		getCommand("youtube").setExecutor(new YouTube());
		getCommand("apelar").setExecutor(new Apelar());
		getCommand("discord").setExecutor(new Discord());
		getCommand("postulaciones").setExecutor(new Postulaciones());
		getCommand("web").setExecutor(new Web());
		getCommand("twitter").setExecutor(new Twitter());
		getCommand("tienda").setExecutor(new Tienda());
		getCommand("baneos").setExecutor(new Baneos());
		getCommand("twitch").setExecutor(new Twitch());

		
		registerEvents();
		// loadConfig must come before Messages is loaded below, because it creates Messages.yml
		// from the bundled resource when the file is missing.
		loadConfig();
		getConfig().options().copyDefaults(true);
		saveConfig();

		// Registers this class so that onJoin and onQuit receive events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		MessagesFile = new File(getDataFolder(), "Messages.yml");
		Messages = YamlConfiguration.loadConfiguration(MessagesFile);
		// Writes the just-loaded Messages straight back to Messages.yml.
		saveMessages();

	}
	
	 /**
	  * Each of the six bundled files is copied from the jar only when absent, so a file already in
	  * the data folder, with any edits to it, is left alone; the replace flag of saveResource only
	  * matters if a file exists.
	  */
	 public void loadConfig()
	 {
	 	File messagesEspFile = new File(getDataFolder(), "MessagesESP.yml");
	 	if(!messagesEspFile.exists()) { 
	 		saveResource("MessagesESP.yml", true);
	 	}
	 	File messagesFile = new File(getDataFolder(), "Messages.yml");
	 	if(!messagesFile.exists()) { 
	 		saveResource("Messages.yml", true);
	 	}
	 	File optionsFile = new File(getDataFolder(), "Options.yml");
	 	if(!optionsFile.exists()) { 
	 		saveResource("Options.yml", true);
	 	}
	 	File moreOptionsFile = new File(getDataFolder(), "MoreOptions.yml");
	 	if(!moreOptionsFile.exists()) { 
	 		saveResource("MoreOptions.yml", true);
	 	}
	 	File messagesDeutschFile = new File(getDataFolder(), "MessagesDeutsch.yml");
	 	if(!messagesDeutschFile.exists()) { 
	 		saveResource("MessagesDeutsch.yml", true);
	 	}
	 	File configFile = new File(getDataFolder(), "config.yml");
	 	if(!configFile.exists()) { 
	 		saveResource("config.yml", true);
	 	}
	 	// Both cfg and config are built from the files that are now sure to exist on disk.
	 	cfg = YamlConfiguration.loadConfiguration(configFile);
	 	config = YamlConfiguration.loadConfiguration(messagesFile);
	 	config = YamlConfiguration.loadConfiguration(optionsFile);
	 	config = YamlConfiguration.loadConfiguration(moreOptionsFile);
	 	config = YamlConfiguration.loadConfiguration(messagesEspFile);
	 	config = YamlConfiguration.loadConfiguration(messagesDeutschFile);
	 }
	
    
	@Override
	public void onDisable() {
		// The static field is assigned again here with the same instance.
		instence =this;
		Bukkit.getServer().getLogger().info("------------------------------------------------------");
		Bukkit.getServer().getLogger().info("                    ServerCore ");
		Bukkit.getServer().getLogger().info("                     Deactivated");
		Bukkit.getServer().getLogger().info("------------------------------------------------------");
    	

	}
	public void registerEvents() {
		
		PluginManager pm = Bukkit.getPluginManager();
		
		// Chat receives this plugin in its constructor and is registered with the plugin manager.
		pm.registerEvents(new Chat(this), this);

	}
	 /**
	  * Runs for the joining player alone: it receives every MotdMsg line with its name filled in,
	  * and its own permissions decide the join message.
	  */
	 @EventHandler
	  public void onJoin(PlayerJoinEvent event)
	  {   
	    // Iterating a one-element list gives the permission chain below a loop to "continue" out
	    // of, so the first matching permission ends the handler.
	    for (Player player : Collections.singletonList(event.getPlayer())) {
	    // As in the executors, the replace calls on the key are no-ops; each MotdMsg line gets &
	    // turned into § and %player% into the account name.
	    for (String msg : Messages.getStringList("MotdMsg".replace("&", "§").replace("%player%", player.getName()))) {
	    player.sendMessage(msg.replace("&", "§").replace("%player%", player.getName()));

	      } 
	    
	    // The default is set first and then overwritten by the first permission that matches, in
	    // the fixed order joinmessage9, joinmessage, joinmessage10, joinmessage2 to joinmessage8.
	    // A player holding both joinmessage2 and joinmessage5 gets joinmessage2's text. Each
	    // config key equals the permission name, each key used must be present in config.yml, and
	    // the display name, not the account name, replaces %player%.
	    event.setJoinMessage(getConfig().getString("JoinMessageDefault").replace("&", "§").replace("%player%", player.getDisplayName()));
	  	if (player.hasPermission("servercore.joinmessage9")) 
		     {
		      event.setJoinMessage(getConfig().getString("servercore.joinmessage9").replace("&", "§").replace("%player%", player.getDisplayName()));
		      continue;
	  	}if (player.hasPermission("servercore.joinmessage"))
		     {
		      event.setJoinMessage(getConfig().getString("servercore.joinmessage").replace("&", "§").replace("%player%", player.getDisplayName()));
		      continue;
	  	}if (player.hasPermission("servercore.joinmessage10")) 
		     {
		      event.setJoinMessage(getConfig().getString("servercore.joinmessage10").replace("&", "§").replace("%player%", player.getDisplayName()));
		      continue;
	  	}if (player.hasPermission("servercore.joinmessage2")) 
		     {
		      event.setJoinMessage(getConfig().getString("servercore.joinmessage2").replace("&", "§").replace("%player%", player.getDisplayName()));
		      continue;
	  	}if (player.hasPermission("servercore.joinmessage3"))
		     {
		      event.setJoinMessage(getConfig().getString("servercore.joinmessage3").replace("&", "§").replace("%player%", player.getDisplayName()));
		      continue;
	  	}if (player.hasPermission("servercore.joinmessage4")) 
		     {
		      event.setJoinMessage(getConfig().getString("servercore.joinmessage4").replace("&", "§").replace("%player%", player.getDisplayName()));
		      continue;
	  	}if (player.hasPermission("servercore.joinmessage5")) 
		     {
		      event.setJoinMessage(getConfig().getString("servercore.joinmessage5").replace("&", "§").replace("%player%", player.getDisplayName()));
		      continue;
	  	}if (player.hasPermission("servercore.joinmessage6")) 
		     {
		      event.setJoinMessage(getConfig().getString("servercore.joinmessage6").replace("&", "§").replace("%player%", player.getDisplayName()));
		      continue;
	  	}if (player.hasPermission("servercore.joinmessage7"))
		     {
		      event.setJoinMessage(getConfig().getString("servercore.joinmessage7").replace("&", "§").replace("%player%", player.getDisplayName()));
		      continue;
	  	}if (player.hasPermission("servercore.joinmessage8"))
		     {
		      	// Last in the chain, so no continue is needed after it.
		      	event.setJoinMessage(getConfig().getString("servercore.joinmessage8").replace("&", "§").replace("%player%", player.getDisplayName()));

		     }
	  	}

	}

	  @EventHandler
	  public void onQuit(PlayerQuitEvent event)
	  {
	    // The quit message is set to an empty string for every player.
	    event.setQuitMessage("");
	  }
    
    
	
	  /**
	   * Handles commands that have no executor of their own, such as help and motd, since
	   * JavaPlugin is their default executor. It returns true for every command, matched or not.
	   */
	  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "You have to be a player for do this!");
				return true;
			}
			Player p = (Player) sender;
				if (cmd.getName().equalsIgnoreCase("help")) {
					// Sends every HelpMsg line with & translated and the player's account name
					// filled in.
					for (String msg : Messages.getStringList("HelpMsg".replace("&", "§").replace("%player%", p.getName()))) {
					    p.sendMessage(msg.replace("&", "§").replace("%player%", p.getName()));
				
					}
					return true;
		    	}
					if (cmd.getName().equalsIgnoreCase("motd")) {
						for (String msg : Messages.getStringList("MotdMsg".replace("&", "§").replace("%player%", p.getName()))) {
						    p.sendMessage(msg.replace("&", "§").replace("%player%", p.getName()));
						}}
			
					return true;

			}	
					/**
					 * Writes the cached Messages back to MessagesFile; any exception from the
					 * write is caught and ignored, so callers get no sign of failure.
					 */
					public void saveMessages () {
					try {
							Messages.save(MessagesFile);
					} catch (Exception e) {
					}
					
		}
}
