package servercore;

import servercore.PxComd.PxCmd;

/**
 * Handles /permadmin <player> <permission>: gives the player the permission through pex.
 */
public class PermAdmin extends PxCmd {
  public PermAdmin() {
    super("pex user %s add %s", 2);
  }
}
