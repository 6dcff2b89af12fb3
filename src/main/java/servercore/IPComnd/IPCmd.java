package servercore.IPComnd;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import servercore.ServerCore;

/**
 * Handles /ip: sends every line of the Messages.yml list named after the class. The commands of
 * servercore.MoreCommands extend it, each with the list of its own name.
 */
public class IPCmd implements CommandExecutor {
  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
    for (String msg : ServerCore.instence.Messages.getStringList(getClass().getSimpleName())) {
      sender.sendMessage(msg.replace("&", "§").replace("%player%", sender.getName()));
    }
    return true;
  }
}
