package servercore.MoreCommands;

import servercore.IPComnd.IPCmd;

/**
 * Handles /ts: sends the Ts lines of Messages.yml.
 */
public class Ts extends IPCmd {
}
