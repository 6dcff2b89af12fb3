package servercore.MoreCommands;

import servercore.IPComnd.IPCmd;

/**
 * Handles /postulaciones: sends the Postulaciones lines of Messages.yml.
 */
public class Postulaciones extends IPCmd {
}
