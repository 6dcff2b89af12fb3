/*
 * Checks in turn that the sender is a player, holds servercore.bc and gave at least one word. It
 * then joins the words after the Broadcast prefix of Messages.yml into one line, which goes to
 * each online player and then to the console.
 */
package servercore.Broadcast;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import servercore.ServerCore;

/**
 * Handles /bc: sends the message, after the Broadcast prefix, to every online player and the console.
 */
public class Broadcast implements CommandExecutor {
  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "You have to be a player for do this!");
      return true;
    }
    if (!sender.hasPermission("servercore.bc")) {
      sender.sendMessage(ServerCore.instence.Messages.getString("NoPermission").replace("&", "§"));
      return true;
    }
    // A false return makes the server show the command's usage instead.
    if (args.length == 0) {
      return false;
    }
    // The prefix and the words are colour-translated together, so codes the player types work too:
    // "/bc &ehello all" gives "§c[Broadcast] §f§ehello all" with the default prefix.
    String msg = ChatColor.translateAlternateColorCodes('&', ServerCore.instence.Messages.getString("Broadcast") + String.join(" ", args));
    for (Player player : Bukkit.getServer().getOnlinePlayers()) {
      player.sendMessage(msg);
    }
    Bukkit.getConsoleSender().sendMessage(msg);
    return true;
  }
}
