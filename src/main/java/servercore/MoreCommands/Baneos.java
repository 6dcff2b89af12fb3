package servercore.MoreCommands;

import servercore.IPComnd.IPCmd;

/**
 * Handles /baneos: sends the Baneos lines of Messages.yml.
 */
public class Baneos extends IPCmd {
}
