/*
 * Accepts only clear or rain as the first argument, in any case, and turns the storm on for rain
 * and off for clear in the sender's world. It reports the lower-cased word through the Weather
 * message; anything else returns false so that the usage is shown.
 */
package servercore.Time;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import servercore.ServerCore;

/**
 * Handles /weather clear|rain: stops or starts the storm in the sender's world.
 */
public class Weather implements CommandExecutor {
  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "You have to be a player for do this!");
      return true;
    }
    Player p = (Player) sender;
    if (!p.hasPermission("servercore.weather")) {
      sender.sendMessage(ServerCore.instence.Messages.getString("NoPermission").replace("&", "§"));
      return true;
    }
    // && binds tighter than ||, so this reads: no argument, or an argument that is neither word.
    if (args.length == 0 || !args[0].equalsIgnoreCase("clear") && !args[0].equalsIgnoreCase("rain")) {
      return false;
    }
    p.getWorld().setStorm(args[0].equalsIgnoreCase("rain"));
    sender.sendMessage(ServerCore.instence.Messages.getString("Weather").replace("&", "§").replace("%weather%", args[0].toLowerCase()));
    return true;
  }
}
