// Stand-in for the server's API: the one world, flat ground whose top block is at y 63, with its time and storm.
package org.bukkit;

public class World {
  public void setTime(long time) {
    System.out.println("* world time " + time);
  }

  public void setStorm(boolean storm) {
    System.out.println("* world storm " + storm);
  }

  public int getHighestBlockYAt(int x, int z) {
    return 63;
  }
}
