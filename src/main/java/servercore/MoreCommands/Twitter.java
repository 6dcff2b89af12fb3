package servercore.MoreCommands;

import servercore.IPComnd.IPCmd;

/**
 * Handles /twitter: sends the Twitter lines of Messages.yml.
 */
public class Twitter extends IPCmd {
}
