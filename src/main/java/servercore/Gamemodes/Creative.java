package servercore.Gamemodes;

/**
 * Handles /gmc: sets the sender's game mode to creative.
 */
public class Creative extends GameMode {
  public Creative() {
    super(org.bukkit.GameMode.CREATIVE);
  }
}
