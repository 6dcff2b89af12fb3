// Stand-in for the server's API: colour codes, each printed as a section sign and its code.
package org.bukkit;

public enum ChatColor {
  BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED,
  LIGHT_PURPLE, YELLOW, WHITE, MAGIC, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

  @Override
  public String toString() {
    return "§" + "0123456789abcdefklmnor".charAt(ordinal());
  }

  public static String translateAlternateColorCodes(char altColorChar, String text) {
    return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
  }
}
