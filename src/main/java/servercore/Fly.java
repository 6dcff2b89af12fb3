/*
 * Flips the sender's allow-flight flag and reports the new state through Fly.Enabled or
 * Fly.Disabled of Messages.yml; a console, or a player without servercore.fly, is refused.
 */
package servercore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /fly: toggles whether the sender may fly.
 */
public class Fly implements CommandExecutor {
  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "You have to be a player for do this!");
      return true;
    }
    Player p = (Player) sender;
    if (!p.hasPermission("servercore.fly")) {
      sender.sendMessage(ServerCore.instence.Messages.getString("NoPermission").replace("&", "§"));
      return true;
    }
    p.setAllowFlight(!p.getAllowFlight());
    // The key is chosen by reading the flag back after the flip, so the message matches the new
    // state.
    sender.sendMessage(ServerCore.instence.Messages.getString(p.getAllowFlight() ? "Fly.Enabled" : "Fly.Disabled").replace("&", "§"));
    return true;
  }
}
