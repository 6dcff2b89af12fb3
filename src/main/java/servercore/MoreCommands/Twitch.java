package servercore.MoreCommands;

import servercore.IPComnd.IPCmd;

/**
 * Handles /twitch: sends the Twitch lines of Messages.yml.
 */
public class Twitch extends IPCmd {
}
