package servercore.PxComd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import servercore.ServerCore;

/**
 * Handles /px: runs "pex" with the given arguments as the console. PexFast and PermAdmin extend it
 * with a fixed form of the pex line and the number of arguments it needs.
 */
public class PxCmd implements CommandExecutor {
  private final String format;
  private final int needed;

  public PxCmd() {
    this(null, 1);
  }

  protected PxCmd(String format, int needed) {
    this.format = format;
    this.needed = needed;
  }

  public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "You have to be a player for do this!");
      return true;
    }
    if (!sender.hasPermission("servercore." + cmd.getName())) {
      sender.sendMessage(ServerCore.instence.Messages.getString("NoPermission").replace("&", "§"));
      return true;
    }
    if (args.length < needed) {
      return false;
    }
    String line = format == null ? "pex " + String.join(" ", args) : String.format(format, (Object[]) args);
    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line);
    sender.sendMessage(ServerCore.instence.Messages.getString("PxCmd").replace("&", "§").replace("%command%", line));
    return true;
  }
}
