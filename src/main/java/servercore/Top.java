/*
 * Moves a player holding servercore.top straight up or down onto the highest block of its column,
 * keeping x and z, then sends the Top message.
 */
package servercore;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /top: moves the sender onto the highest block at its x and z.
 */
public class Top implements CommandExecutor {
  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "You have to be a player for do this!");
      return true;
    }
    Player p = (Player) sender;
    if (!p.hasPermission("servercore.top")) {
      sender.sendMessage(ServerCore.instence.Messages.getString("NoPermission").replace("&", "§"));
      return true;
    }
    Location top = p.getLocation();
    // The highest block's y plus one is the first free space above it: with ground topped at 63,
    // the player lands at 64 whether it started at 10 or at 100.
    top.setY(p.getWorld().getHighestBlockYAt(top.getBlockX(), top.getBlockZ()) + 1);
    p.teleport(top);
    sender.sendMessage(ServerCore.instence.Messages.getString("Top").replace("&", "§"));
    return true;
  }
}
