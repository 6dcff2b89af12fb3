// Stand-in for the server's API: values read by dotted path, falling back to defaults, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
  Map<String, Object> values = new LinkedHashMap<>();
  private FileConfiguration defaults;
  private boolean copyDefaults;

  /**
   * Returns the configuration itself, whereas Bukkit returns a separate options object.
   */
  public FileConfiguration options() {
    return this;
  }

  public void copyDefaults(boolean copy) {
    copyDefaults = copy;
  }

  public void setDefaults(FileConfiguration defaults) {
    this.defaults = defaults;
  }

  public Object get(String path) {
    Object value = values;
    for (String key : path.split("\\.")) {
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    return value == null && defaults != null ? defaults.get(path) : value;
  }

  public String getString(String path) {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  public List<String> getStringList(String path) {
    List<String> list = new ArrayList<>();
    Object value = get(path);
    if (value instanceof List) {
      // Every element, null included, becomes a string here, whereas Bukkit keeps only strings and
      // primitive wrappers.
      for (Object line : (List<?>) value) {
        list.add(String.valueOf(line));
      }
    }
    return list;
  }

  public void save(File file) throws IOException {
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    String yaml = new Yaml(options).dump(copyDefaults && defaults != null ? merge(defaults.values, values) : values);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), yaml.getBytes(StandardCharsets.UTF_8));
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> merge(Map<String, Object> base, Map<String, Object> over) {
    Map<String, Object> merged = new LinkedHashMap<>(base);
    over.forEach((key, value) -> merged.put(key, value instanceof Map && merged.get(key) instanceof Map
        ? merge((Map<String, Object>) merged.get(key), (Map<String, Object>) value) : value));
    return merged;
  }
}
