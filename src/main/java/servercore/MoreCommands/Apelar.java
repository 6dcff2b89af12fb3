package servercore.MoreCommands;

import servercore.IPComnd.IPCmd;

/**
 * Handles /apelar: sends the Apelar lines of Messages.yml.
 */
public class Apelar extends IPCmd {
}
