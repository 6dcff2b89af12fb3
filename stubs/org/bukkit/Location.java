// Stand-in for the server's API: a place in a world.
package org.bukkit;

public class Location {
  private final World world;
  private double x, y, z;

  public Location(World world, double x, double y, double z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public World getWorld() {
    return world;
  }

  public void setY(double y) {
    this.y = y;
  }

  public int getBlockX() {
    return (int) Math.floor(x);
  }

  public int getBlockZ() {
    return (int) Math.floor(z);
  }

  public Location copy() {
    return new Location(world, x, y, z);
  }

  @Override
  public String toString() {
    // Gives only x y z here, whereas Bukkit's also lists the world, pitch and yaw.
    return x + " " + y + " " + z;
  }
}
