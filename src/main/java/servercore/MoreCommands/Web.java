package servercore.MoreCommands;

import servercore.IPComnd.IPCmd;

/**
 * Handles /web: sends the Web lines of Messages.yml.
 */
public class Web extends IPCmd {
}
