// Stand-in for the server's API: a command declared in plugin.yml, its usage and its executor.
package org.bukkit.command;

public class Command {
  private final String name;
  private final String usage;
  private CommandExecutor executor;

  public Command(String name, String usage, CommandExecutor executor) {
    this.name = name;
    this.usage = usage;
    this.executor = executor;
  }

  public String getName() {
    return name;
  }

  public void setExecutor(CommandExecutor executor) {
    this.executor = executor;
  }

  public void execute(CommandSender sender, String label, String[] args) {
    if (!executor.onCommand(sender, this, label, args) && usage != null) {
      sender.sendMessage(usage);
    }
  }
}
