/*
 * Handles /servercore for players. With no argument it prints a placeholder commands line and a
 * version line. "reload" rereads config.yml and Messages.yml into the shared ServerCore instance,
 * and any other argument gets a "Command not found" reply.
 */
package servercore;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
  public final Logger logger = Logger.getLogger("Minecraft");
  public void onEnable() {
  }
  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
	  if (!(sender instanceof Player)) {
		  sender.sendMessage(ChatColor.RED + "You have to be a player for do that!");
		  return true;
	  }
	
	  Player p = (Player) sender;
		  if (alias.equalsIgnoreCase("servercore")) {
			  
			  if (args.length == 0) {
				  sender.sendMessage("§aCommands list coming soon");
				  sender.sendMessage("§6Version §d1.1");
				  return true;
				  
			  } else {
				  // An empty line is sent before any subcommand is handled, as a visual gap.
				  p.sendMessage("");
				  if (args[0].equalsIgnoreCase("reload")) {
					// config.yml is reread, written back and reread again; Messages.yml is reread
					// before saveMessages writes it back.
					ServerCore.instence.reloadConfig();
					ServerCore.instence.saveConfig();
					ServerCore.instence.reloadConfig();
					// Replacing the Messages field on the shared instance is what makes Color and
					// the join/help/motd handlers see the new text, since they read it through
					// ServerCore.instence.
					ServerCore.instence.Messages = YamlConfiguration.loadConfiguration(ServerCore.instence.MessagesFile);
					ServerCore.instence.saveMessages();
					  
				  } else {
				  		sender.sendMessage("§aCommand not found");
				  	}
				  }
			  // Both reload and unknown subcommands end here with false, so Bukkit also prints the
			  // command's usage text after them.
			  return false;
			  }
		  

	  
	  return true;
  }

 
  }
