// Stand-in for the server's API: a plug-in with the commands of its plugin.yml, its data folder and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements CommandExecutor {
  private final Map<String, Command> commands = new HashMap<>();
  private final File dataFolder;
  private FileConfiguration config;

  @SuppressWarnings("unchecked")
  public JavaPlugin() {
    Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    dataFolder = new File("plugins", (String) description.get("name"));
    ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, options) ->
        commands.put(name, new Command(name, options == null ? null : options.get("usage"), this)));
  }

  public void onLoad() {
  }

  public void onEnable() {
  }

  public void onDisable() {
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    return false;
  }

  public Command getCommand(String name) {
    return commands.get(name);
  }

  public File getDataFolder() {
    return dataFolder;
  }

  public FileConfiguration getConfig() {
    if (config == null) {
      reloadConfig();
    }
    return config;
  }

  public void reloadConfig() {
    config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    // A jar without a config.yml resource makes this fail, whereas Bukkit then just skips the
    // defaults.
    config.setDefaults(YamlConfiguration.loadConfiguration(
        new InputStreamReader(getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8)));
  }

  public void saveConfig() {
    try {
      getConfig().save(new File(dataFolder, "config.yml"));
    } catch (IOException e) {
      // Bukkit logs a save failure instead of throwing.
      throw new UncheckedIOException(e);
    }
  }

  public void saveResource(String name, boolean replace) {
    File file = new File(dataFolder, name);
    try {
      // An existing file is skipped silently; Bukkit logs a warning in that case.
      if (replace || !file.exists()) {
        file.getParentFile().mkdirs();
        Files.copy(getClass().getResourceAsStream("/" + name), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
