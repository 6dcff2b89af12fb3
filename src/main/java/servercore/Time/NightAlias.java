package servercore.Time;

/**
 * Handles /night: the same as /time night.
 */
public class NightAlias extends Day {
}
