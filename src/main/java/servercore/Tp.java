/*
 * Teleports a player holding servercore.tp to the online player named in the first argument. Each
 * reply is read fresh from plugins/ServerCore/Messages.yml under the Tp keys, so file edits show
 * without a reload. Missing permission, a missing argument or an unknown name each stop with a
 * message before any teleport.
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

public class Tp implements CommandExecutor {
  public final Logger logger = Logger.getLogger("Minecraft");
  public void onEnable() {
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You have to be a player for do this!");
			return true;
		}
		
		Player p = (Player) sender;
    // Non-players have already returned above, so this test always holds here.
    if (sender instanceof Player) {
      if (cmd.getName().equalsIgnoreCase("tp"))
    {
      if (!p.hasPermission("servercore.tp"))
      {
        // %player% is replaced with the sender's name before the & codes are translated.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Tp.NoPermission").replace("%player%", p.getName())));
        return true;
      }
      if (args.length == 0)
      {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Tp.Usage").replace("%player%", p.getName())));
        return true;
      }
      
      // Looks up an online player by the given name; the result is null when none matches, and any
      // extra arguments are ignored.
      Player target = Bukkit.getServer().getPlayer(args[0]);
      if (target == null) {
        // The unknown name is appended right after the message text, without a space. Example:
        // "/tp Nobody" gives "<Tp.MessageUnknownPlayer>Nobody".
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Tp.MessageUnknownPlayer")) + args[0]);
        return true;
      }
            // Only the sender moves, to the target's location at this moment; the message fills
            // %player% with the target's name.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(new File("plugins/ServerCore/Messages.yml")).getString("Tp.MessageTeleporting")).replace("%player%", target.getName()));
            p.teleport(target.getLocation());
    }
      // Every path ends with true, so Bukkit never adds the usage text for this command.
      return true;
    } else { return true;
    }
      
    }

}
