package servercore.MoreCommands;

import servercore.IPComnd.IPCmd;

/**
 * Handles /youtube: sends the YouTube lines of Messages.yml.
 */
public class YouTube extends IPCmd {
}
