package servercore.MoreCommands;

import servercore.IPComnd.IPCmd;

/**
 * Handles /discord: sends the Discord lines of Messages.yml.
 */
public class Discord extends IPCmd {
}
