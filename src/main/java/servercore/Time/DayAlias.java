package servercore.Time;

/**
 * Handles /day: the same as /time day.
 */
public class DayAlias extends Day {
}
