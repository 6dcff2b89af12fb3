package servercore.Gamemodes;

/**
 * Handles /gma: sets the sender's game mode to adventure.
 */
public class Adventure extends GameMode {
  public Adventure() {
    super(org.bukkit.GameMode.ADVENTURE);
  }
}
