/*
 * Uses the fixed mode a subclass passed in, or else the mode the first argument names, sets it on
 * the sender and reports it through the GameMode message with %mode% in lower case. The permission
 * is servercore plus the command's name, so each command is allowed separately.
 */
package servercore.Gamemodes;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import servercore.ServerCore;

/**
 * Handles /gamemode with a mode's name or number 0 to 3, in any case. The shortcut commands
 * extend it with their fixed mode.
 */
public class GameMode implements CommandExecutor {
  /**
   * Null for /gamemode, whose mode comes from the arguments.
   */
  private final org.bukkit.GameMode mode;

  public GameMode() {
    this(null);
  }

  protected GameMode(org.bukkit.GameMode mode) {
    this.mode = mode;
  }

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
    org.bukkit.GameMode newMode = mode;
    for (org.bukkit.GameMode m : org.bukkit.GameMode.values()) {
      // "3" matches SPECTATOR by ordinal and "Adventure" matches ADVENTURE by name; with a fixed
      // mode this test is false, so newMode keeps the fixed mode.
      if (mode == null && args.length > 0 && (args[0].equalsIgnoreCase(m.name()) || args[0].equals("" + m.ordinal()))) {
        newMode = m;
      }
    }
    if (newMode == null) {
      return false;
    }
    p.setGameMode(newMode);
    sender.sendMessage(ServerCore.instence.Messages.getString("GameMode").replace("&", "§").replace("%mode%", newMode.name().toLowerCase()));
    return true;
  }
}
