// Stand-in for the server's API: a holder of event handlers.
package org.bukkit.event;

public interface Listener {
}
