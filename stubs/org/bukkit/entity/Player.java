// Stand-in for the server's API: an online player with its permissions, location, game mode and flight.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
  private Location location;
  private boolean allowFlight;

  public Player(String name, Set<String> permissions, Location location) {
    super(name, permissions);
    this.location = location;
  }

  public String getDisplayName() {
    return getName();
  }

  public Location getLocation() {
    return location.copy();
  }

  public World getWorld() {
    return location.getWorld();
  }

  public boolean teleport(Location location) {
    this.location = location;
    changed("location", location);
    return true;
  }

  /**
   * The mode is only printed and never kept, unlike Bukkit, which keeps the player's game mode.
   */
  public void setGameMode(GameMode mode) {
    changed("game mode", mode);
  }

  public boolean getAllowFlight() {
    return allowFlight;
  }

  public void setAllowFlight(boolean flight) {
    allowFlight = flight;
    changed("flight", flight);
  }

  private void changed(String what, Object value) {
    System.out.println("* " + getName() + " " + what + " " + value);
  }
}
