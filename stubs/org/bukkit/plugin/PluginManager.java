// Stand-in for the server's API: holds the listeners and calls their handlers for an event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  private final Set<Listener> listeners = new LinkedHashSet<>();

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.add(listener);
  }

  public <T> T callEvent(T event) throws ReflectiveOperationException {
    for (Listener listener : listeners) {
      for (Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
          // A handler's exception propagates wrapped; Bukkit logs it and calls the remaining
          // handlers.
          method.invoke(listener, event);
        }
      }
    }
    return event;
  }
}
