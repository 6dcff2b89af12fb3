/*
 * For a player holding servercore.micrusa, sends each online player a hundred empty lines and then
 * the ChatClear message of Messages.yml, with %player% replaced by the sender's name.
 */
package servercore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /micrusa: pushes every online player's chat out of view, then tells them who cleared it.
 */
public class ChatClear implements CommandExecutor {
  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "You have to be a player for do this!");
      return true;
    }
    if (!sender.hasPermission("servercore.micrusa")) {
      sender.sendMessage(ServerCore.instence.Messages.getString("NoPermission").replace("&", "§"));
      return true;
    }
    for (Player player : Bukkit.getServer().getOnlinePlayers()) {
      // The count is fixed: a hundred blank lines scroll older chat out of the visible window.
      for (int i = 0; i < 100; i++) {
        player.sendMessage("");
      }
      // Unlike /bc, this message goes only to players and not to the console.
      player.sendMessage(ServerCore.instence.Messages.getString("ChatClear").replace("&", "§").replace("%player%", sender.getName()));
    }
    return true;
  }
}
