package servercore.ChatsFormat;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import servercore.ServerCore;

/**
 * Shows chat lines in the ChatFormat of config.yml, read on each line so that a reload applies.
 */
public class Chat implements Listener {
  private final ServerCore plugin;

  public Chat(ServerCore plugin) {
    this.plugin = plugin;
  }

  @EventHandler
  public void onChat(AsyncPlayerChatEvent event) {
    event.setFormat(plugin.getConfig().getString("ChatFormat").replace("&", "§").replace("%player%", "%1$s").replace("%message%", "%2$s"));
  }
}
