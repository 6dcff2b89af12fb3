package servercore.Gamemodes;

/**
 * Handles /gms: sets the sender's game mode to survival.
 */
public class Survival extends GameMode {
  public Survival() {
    super(org.bukkit.GameMode.SURVIVAL);
  }
}
