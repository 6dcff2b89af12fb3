/*
 * Takes the word from the command's name, or for /time from the lower-cased first argument. It
 * then sets the sender's world to tick 1000 for day or 13000 for night and reports this through
 * the Time message. The permission is servercore plus the command's name.
 */
package servercore.Time;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import servercore.ServerCore;

/**
 * Handles /time day|night. /day and /night extend it and take their command name as the word.
 */
public class Day implements CommandExecutor {
  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "You have to be a player for do this!");
      return true;
    }
    Player p = (Player) sender;
    if (!p.hasPermission("servercore." + cmd.getName())) {
      sender.sendMessage(ServerCore.instence.Messages.getString("NoPermission").replace("&", "§"));
      return true;
    }
    // /time with no argument yields the empty word, which matches neither branch and so returns
    // false for the usage; "/time NIGHT" yields "night".
    String word = !cmd.getName().equals("time") ? cmd.getName() : args.length > 0 ? args[0].toLowerCase() : "";
    if (word.equals("day")) {
      p.getWorld().setTime(1000);
    } else if (word.equals("night")) {
      p.getWorld().setTime(13000);
    } else {
      return false;
    }
    sender.sendMessage(ServerCore.instence.Messages.getString("Time").replace("&", "§").replace("%time%", word));
    return true;
  }
}
