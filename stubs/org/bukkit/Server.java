// Stand-in for the server itself and its API: loads the plug-in that plugin.yml names, holds the one world
// and the online players, and runs the console lines read from standard input (see the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  final CommandSender console = new CommandSender("console", null);
  private final Logger logger = new Logger("Server", null) {
    @Override
    public void info(String message) {
      System.out.println("[INFO] " + message);
    }
  };
  private final PluginManager pluginManager = new PluginManager();
  private final List<Player> players = new ArrayList<>();
  private final World world = new World();
  private final JavaPlugin plugin;

  public Server() throws ReflectiveOperationException {
    Bukkit.server = this;
    Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.onLoad();
    plugin.onEnable();
  }

  public static void main(String[] args) throws Exception {
    Server server = new Server();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line; (line = in.readLine()) != null; ) {
      try {
        server.run(line.trim());
      } catch (Exception e) {
        System.out.println("Error: " + (e.getCause() == null ? e : e.getCause()));
      }
    }
    server.stop();
  }

  /** One console line: join, quit, a move, a command or a chat line (see the README). */
  public void run(String line) throws ReflectiveOperationException {
    String[] words = line.split(" +");
    Player player = getPlayer(words[0]);
    if (line.startsWith("/")) {
      dispatchCommand(console, line.substring(1));
    } else if (words[0].equals("join") && words.length > 1) {
      player = new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)), new Location(world, 0, 64, 0));
      players.add(player);
      broadcast(pluginManager.callEvent(new PlayerJoinEvent(player, words[1] + " joined the game")).getJoinMessage());
    } else if (words[0].equals("quit") && words.length > 1 && getPlayer(words[1]) != null) {
      PlayerQuitEvent event = pluginManager.callEvent(new PlayerQuitEvent(getPlayer(words[1]), words[1] + " left the game"));
      players.remove(event.getPlayer());
      broadcast(event.getQuitMessage());
    } else if (player == null || words.length < 2) {
      System.out.println("No player " + words[0]);
    } else if (words[1].equals("at") && words.length == 5) {
      player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
    } else if (words[1].startsWith("/")) {
      dispatchCommand(player, line.substring(line.indexOf('/') + 1));
    } else {
      AsyncPlayerChatEvent event = pluginManager.callEvent(new AsyncPlayerChatEvent(player, line.substring(words[0].length()).trim()));
      broadcast(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
    }
  }

  public void stop() {
    plugin.onDisable();
  }

  private void broadcast(String message) {
    if (message != null && !message.isEmpty()) {
      players.forEach(player -> player.sendMessage(message));
      console.sendMessage(message);
    }
  }

  boolean dispatchCommand(CommandSender sender, String commandLine) {
    String[] words = commandLine.split(" +");
    Command command = plugin.getCommand(words[0].toLowerCase());
    if (command == null) {
      sender.sendMessage("Unknown command");
      return false;
    }
    command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    return true;
  }

  public Logger getLogger() {
    return logger;
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  /**
   * Hands out the live list, whereas Bukkit's returns an unmodifiable view.
   */
  public List<Player> getOnlinePlayers() {
    return players;
  }

  public Player getPlayer(String name) {
    for (Player player : players) {
      if (player.getName().equalsIgnoreCase(name)) {
        return player;
      }
    }
    // Takes the first prefix match in join order, whereas Bukkit picks the match with the shortest
    // name.
    for (Player player : players) {
      if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
        return player;
      }
    }
    return null;
  }
}
