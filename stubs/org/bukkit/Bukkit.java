// Stand-in for the server's API: static access to the one running server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
  static Server server;

  public static Server getServer() {
    return server;
  }

  public static PluginManager getPluginManager() {
    return server.getPluginManager();
  }

  public static CommandSender getConsoleSender() {
    return server.console;
  }

  public static boolean dispatchCommand(CommandSender sender, String commandLine) {
    // Prints the line first, whereas Bukkit's dispatchCommand prints nothing.
    System.out.println("[" + sender.getName() + " runs] /" + commandLine);
    return server.dispatchCommand(sender, commandLine);
  }
}
