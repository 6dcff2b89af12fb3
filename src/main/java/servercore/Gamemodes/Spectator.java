package servercore.Gamemodes;

/**
 * Handles /gmsp: sets the sender's game mode to spectator.
 */
public class Spectator extends GameMode {
  public Spectator() {
    super(org.bukkit.GameMode.SPECTATOR);
  }
}
