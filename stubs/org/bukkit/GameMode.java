// Stand-in for the server's API: a player's game mode, in the order of its numbers 0 to 3.
package org.bukkit;

public enum GameMode {
  SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
