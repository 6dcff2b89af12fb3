package servercore.MoreCommands;

import servercore.IPComnd.IPCmd;

/**
 * Handles /tienda: sends the Tienda lines of Messages.yml.
 */
public class Tienda extends IPCmd {
}
