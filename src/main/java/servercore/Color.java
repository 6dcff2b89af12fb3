/*
 * Lets a player pick the colour of their name suffix with /color and a single colour code. It
 * confirms the change in chat and has the console run a permission-plugin command that sets the
 * suffix. Players without servercore.color get the Color.NoPermission text from the Messages
 * configuration held by ServerCore.instence. With no argument they get the Color.Usage lines from
 * the same configuration. The confirmation line for a chosen colour is read fresh from
 * plugins/ServerCore/Messages.yml on each use, so edits to that file show up without a reload.
 */
package servercore;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Color implements CommandExecutor {
  public final Logger logger = Logger.getLogger("Minecraft");

  public void onEnable() {
  }

  
  /**
   * Work is done only when the typed label is "color"; the label is compared, not the command's
   * registered name, so any other label that reaches this executor ends in return false.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		// The sender is cast to Player just below, so non-players (console, command blocks) are
		// answered and stopped here before the cast.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You have to be a player for do that!");
			return true;
		}
    Player p = (Player) sender;
    if (alias.equalsIgnoreCase("color")) { 
      if (!p.hasPermission("servercore.color")) {
    	    // The replace calls on the key string change nothing, because "Color.NoPermission"
    	    // contains neither & nor %player%; only each message line is actually translated and
    	    // personalised.
    	    for (String msg : ServerCore.instence.Messages.getStringList("Color.NoPermission".replace("&", "§").replace("%player%", p.getName()))) {
    	        sender.sendMessage(msg.replace("&", "§").replace("%player%", p.getName()));
    	        // only the first line of the list is sent
    	        return true;
      	  }
      	  // Reached only when the Color.NoPermission list is empty or missing, in which case
      	  // nothing is sent.
      	  return true;
      } else if (args.length == 0) {
    	    // Every Color.Usage line is sent, with & turned into § and %player% into the sender's
    	    // name; the branch then falls through to the final return true.
    	    for (String msg : ServerCore.instence.Messages.getStringList("Color.Usage".replace("&", "§").replace("%player%", p.getName()))) {
    	        sender.sendMessage(msg.replace("&", "§").replace("%player%", p.getName()));
      	  }
    } else if (args[0].equalsIgnoreCase("b")) {
    	// Every colour branch follows the same pattern: Color.Msg is loaded from disk by a path
    	// relative to the server's working directory, its & codes are translated, then the § code,
    	// a space and the name are appended so the name shows in the chosen colour. The console
    	// then runs the pex command, so it runs with console authority whatever the player's own
    	// permissions. Example: Steve types "/color B"; equalsIgnoreCase matches "b", he sees
    	// "<Color.Msg>§b Steve", and the console runs "pex user Steve suffix &b".
    	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§b " + p.getName());
    	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &b");
    } else if (args[0].equalsIgnoreCase("a")) { 
    	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§a " + p.getName());
    	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &a");
    } else if (args[0].equalsIgnoreCase("e")) { 
    	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§e " + p.getName());
    	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &e");
    } else if (args[0].equalsIgnoreCase("6")) { 
    	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§6 " + p.getName());
    	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &6");
    } else if (args[0].equalsIgnoreCase("7")) {
    	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§7 " + p.getName());
    	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &7");
    } else if (args[0].equalsIgnoreCase("1")) { 
    	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§1 " + p.getName());
    	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &1");
    } else if (args[0].equalsIgnoreCase("2")) { 
    	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§2 " + p.getName());
    	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &2");
    	} else if (args[0].equalsIgnoreCase("3")) { 
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§3 " + p.getName());        
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &3");
   	} else if (args[0].equalsIgnoreCase("4")) { 
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§4 " + p.getName());        
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &4");    
    	} else if (args[0].equalsIgnoreCase("5")) {
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§5 " + p.getName());        
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &5");    
    	} else if (args[0].equalsIgnoreCase("8")) {
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§8 " + p.getName());        
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &8");    
    	} else if (args[0].equalsIgnoreCase("9")) {
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§9 " + p.getName());        
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &9");    
    	} else if (args[0].equalsIgnoreCase("d")) {
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§d " + p.getName());        
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &d");    
    	} else if (args[0].equalsIgnoreCase("f")) { 
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§f " + p.getName());        
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &f");    
    	} else if (args[0].equalsIgnoreCase("r")) { 
    		// "r" is the reset code, so this branch sets a suffix that clears earlier formatting
    		// instead of adding a colour.
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§r " + p.getName());        
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &r");    
    	} else if (args[0].equalsIgnoreCase("c")) { 
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§c " + p.getName());        
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &c");    
    	    } else if (args[0].equalsIgnoreCase("0")) { 
    	    	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Color.Msg")) + "§0 " + p.getName());        
    	    	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix &0");    
    	    } else {
    	    	// Any argument not in the accepted list of codes (0-9, a-f and r) lands here.
    	    	// Returning false makes Bukkit also show the command's usage text from plugin.yml.
    	    	sender.sendMessage("§cEse color no existe");
    	    	return false;
    }

    // Reached after a matched code or after the empty-argument usage message.
    return true;
 
    } 
       
    return false;
  }
}
