package servercore;

import servercore.PxComd.PxCmd;

/**
 * Handles /pexfast <player> <group>: sets the player's group through pex.
 */
public class PexFast extends PxCmd {
  public PexFast() {
    super("pex user %s group set %s", 2);
  }
}
