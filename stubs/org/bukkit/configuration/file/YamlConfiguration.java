// Stand-in for the server's API: a configuration read from a YAML file or stream.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
  public static YamlConfiguration loadConfiguration(File file) {
    try (Reader reader = Files.newBufferedReader(file.toPath())) {
      return loadConfiguration(reader);
    } catch (IOException e) {
      return new YamlConfiguration();
    }
  }

  public static YamlConfiguration loadConfiguration(Reader reader) {
    YamlConfiguration config = new YamlConfiguration();
    // Malformed YAML throws here; Bukkit instead logs it and returns an empty configuration.
    Map<String, Object> values = new Yaml().load(reader);
    if (values != null) {
      config.values = values;
    }
    return config;
  }
}
