/*
 * Starts a fresh server before each test, with the plugin's data folder emptied and standard
 * output captured, then feeds it console lines and checks the printed text. Each run call clears
 * the capture first, so its result holds only what those lines printed, while what the constructor
 * printed stays in the buffer until the first run. Players join with the permissions listed after
 * their name. The console has no permission set, so it passes every check.
 */
package servercore;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/** Drives the stand-in server, loading the real plugin.yml and ServerCore, as its console would. */
public class ServerCoreTest {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private Server server;

  @Before
  public void start() throws Exception {
    // listFiles gives null when the folder does not exist yet, hence the empty array; the files
    // are removed so that each test sees the plugin write them anew.
    File[] files = new File("plugins/ServerCore").listFiles();
    for (File file : files == null ? new File[0] : files) {
      file.delete();
    }
    // Output is redirected before the server is built, so the plugin's enable messages land in the
    // buffer.
    System.setOut(new PrintStream(out, true, "UTF-8"));
    server = new Server();
  }

  private String run(String... lines) throws Exception {
    out.reset();
    for (String line : lines) {
      server.run(line);
    }
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }

  @Test
  public void loadsCopiesFilesAndDisables() throws Exception {
    // Nothing has run yet, so the buffer still holds what enabling printed.
    assertThat(out.toString("UTF-8"), containsString("Activated"));
    for (String name : new String[] {"config.yml", "Messages.yml", "MessagesESP.yml", "MessagesDeutsch.yml", "Options.yml", "MoreOptions.yml"}) {
      assertTrue(name, new File("plugins/ServerCore", name).exists());
    }
    // /ip runs as the console, and /nothing names no command, so the server answers "Unknown
    // command".
    assertThat(run("/ip", "/nothing"), containsString("[console] Unknown command"));
    server.stop();
    assertThat(out.toString("UTF-8"), containsString("Deactivated"));
  }

  @Test
  public void colorSetsSuffixThroughPex() throws Exception {
    // alice gets servercore.color, and bob gets no permission at all.
    run("join alice servercore.color", "join bob");
    String color = run("alice /color c");
    assertThat(color, containsString("[alice] §aYour chat colour is now§c alice"));
    // The colour is set as a suffix by having the console run pex, which shows up as a "[console
    // runs]" line.
    assertThat(color, containsString("[console runs] /pex user alice suffix &c"));
    assertThat(color, not(containsString("/color <")));
    assertThat(run("alice /color"), containsString("[alice] §cUsage: /color <0-9|a-f|r>"));
    // An unknown colour code gives an error line followed by the usage.
    assertThat(run("alice /color x"), containsString("[alice] §cEse color no existe\n[alice] /color <0-9|a-f|r>"));
    String refused = run("bob /color a");
    assertThat(refused, containsString("[bob] §cYou do not have permission to change your colour."));
    // A refused player causes no pex call.
    assertThat(refused, not(containsString("pex")));
    assertThat(run("/color a"), containsString("[console] §cYou have to be a player"));
  }

  @Test
  public void tpMovesToTheTarget() throws Exception {
    run("join alice servercore.tp", "join bob", "bob at 10 70 -3");
    // The partial, upper-case "BO" still reaches bob, and alice is moved to the place that "bob
    // at" gave him.
    assertThat(run("alice /tp BO"), containsString("[alice] §aTeleporting to bob\n* alice location 10.0 70.0 -3.0"));
    assertThat(run("alice /tp zed"), containsString("[alice] §cNo player online named zed"));
    // bob lacks servercore.tp.
    assertThat(run("bob /tp alice"), containsString("[bob] §cYou may not teleport, bob."));
  }

  @Test
  public void servercoreReloadRereadsMessages() throws Exception {
    run("join alice");
    assertThat(run("alice /servercore"), containsString("§6Version §d1.1"));
    assertThat(run("alice /servercore what"), containsString("[alice] §aCommand not found"));
    File messages = new File("plugins/ServerCore/Messages.yml");
    // Overwrites Messages.yml with only a HelpMsg list, so after the reload /help must show the
    // edited line.
    Files.write(messages.toPath(), "HelpMsg:\n- '&bEdited help'\n".getBytes(StandardCharsets.UTF_8));
    run("alice /servercore reload");
    assertThat(run("alice /help"), containsString("[alice] §bEdited help"));
    // The edit must survive the reload, rather than being written over by the defaults.
    assertThat(new String(Files.readAllBytes(messages.toPath()), StandardCharsets.UTF_8), containsString("Edited help"));
  }

  @Test
  public void helpAndMotd() throws Exception {
    run("join alice");
    assertThat(run("alice /help"), containsString("[alice] §6Commands:"));
    assertThat(run("alice /motd"), containsString("[alice] §6Welcome to the server, §ealice§6!"));
  }

  @Test
  public void joinActsForTheJoinerAndQuitIsSilent() throws Exception {
    run("join alice servercore.joinmessage9");
    String join = run("join bob servercore.joinmessage servercore.joinmessage2");
    // Splitting on "Welcome" and subtracting one counts its occurrences: the welcome must appear
    // once in all the output, and that once is for bob.
    assertEquals(join, 1, join.split("Welcome").length - 1);
    assertThat(join, containsString("[bob] §6Welcome to the server, §ebob§6!"));
    // alice, who joined earlier, sees bob's join in the formatted member line.
    assertThat(join, containsString("[alice] §a[Member] §ebob joined the game"));
    // carol, with no join-message permission, gets the plain yellow line, which the console also
    // receives.
    assertThat(run("join carol"), containsString("[console] §ecarol joined the game"));
    // Quitting prints nothing at all, so no quit message reaches players or the console.
    assertEquals("", run("quit bob"));
  }

  @Test
  public void gameModes() throws Exception {
    run("join alice servercore.gmc servercore.gamemode");
    // The "*" line records the change on the test server and is printed before the plugin's reply.
    assertThat(run("alice /gmc"), containsString("* alice game mode CREATIVE\n[alice] §aGame mode set to creative"));
    assertThat(run("alice /gamemode Adventure"), containsString("* alice game mode ADVENTURE"));
    assertThat(run("alice /gamemode 3"), containsString("* alice game mode SPECTATOR"));
    // An unknown mode name prints only the usage and nothing else.
    assertEquals("[alice] /gamemode <survival|creative|adventure|spectator|0-3>\n", run("alice /gamemode fly"));
    // alice lacks servercore.gms, so the shortcut is refused.
    assertEquals("[alice] §cYou do not have permission to do that.\n", run("alice /gms"));
  }

  @Test
  public void flyToggles() throws Exception {
    run("join alice servercore.fly");
    // Two calls in a row show the toggle going on and then off.
    assertThat(run("alice /fly"), containsString("* alice flight true\n[alice] §aYou can fly now."));
    assertThat(run("alice /fly"), containsString("* alice flight false\n[alice] §cYou can no longer fly."));
  }

  @Test
  public void topGoesToTheSurface() throws Exception {
    run("join alice servercore.top");
    // Starting below or above the ground, alice ends at y 64, one above the world's top block at
    // 63, with x and z unchanged.
    assertThat(run("alice at 3.5 10 -2", "alice /top"), containsString("* alice location 3.5 64.0 -2.0\n[alice] §aYou are on the surface."));
    assertThat(run("alice at 3.5 100 -2", "alice /top"), containsString("* alice location 3.5 64.0 -2.0"));
  }

  @Test
  public void timeAndWeather() throws Exception {
    run("join alice servercore.time servercore.night servercore.weather");
    assertThat(run("alice /time day"), containsString("* world time 1000\n[alice] §aTime set to day."));
    // The argument's case is ignored.
    assertThat(run("alice /time NIGHT"), containsString("* world time 13000"));
    // /night needs servercore.night, which alice holds.
    assertThat(run("alice /night"), containsString("* world time 13000"));
    assertThat(run("alice /weather rain"), containsString("* world storm true"));
    assertThat(run("alice /weather clear"), containsString("* world storm false"));
    // Without an argument, only the usage is printed.
    assertEquals("[alice] /time <day|night>\n", run("alice /time"));
  }

  @Test
  public void broadcastAndChatClearReachEveryone() throws Exception {
    run("join alice servercore.bc servercore.micrusa", "join bob");
    String broadcast = run("alice /bc &ehello all");
    // The player's own "&e" becomes a colour code after the prefix, and the console gets the line
    // too.
    assertThat(broadcast, containsString("[bob] §c[Broadcast] §f§ehello all"));
    assertThat(broadcast, containsString("[console] §c[Broadcast] §f§ehello all"));
    // bob sees the last of the blank lines directly followed by the clear message.
    assertThat(run("alice /micrusa"), containsString("[bob] \n[bob] §aThe chat was cleared by alice."));
    assertEquals("[alice] /bc <message>\n", run("alice /bc"));
  }

  @Test
  public void pexShortcutsDispatchToTheConsole() throws Exception {
    run("join alice servercore.px servercore.pexfast servercore.permadmin", "join bob");
    // /px passes its words through after "pex", while the other two commands fill a fixed pattern.
    assertThat(run("alice /px group vip create"), containsString("[console runs] /pex group vip create\n"));
    assertThat(run("alice /pexfast bob vip"), containsString("[console runs] /pex user bob group set vip\n"));
    assertThat(run("alice /permadmin bob servercore.fly"), containsString("[console runs] /pex user bob add servercore.fly\n"));
    // One argument short of two gives the usage and dispatches nothing.
    assertEquals("[alice] /permadmin <player> <permission>\n", run("alice /permadmin bob"));
    // bob lacks servercore.px.
    assertEquals("[bob] §cYou do not have permission to do that.\n", run("bob /px user bob add *"));
  }

  @Test
  public void infoCommandsAndChatFormat() throws Exception {
    run("join alice", "join bob");
    // Info commands replace %player% with the sender's name.
    assertThat(run("alice /apelar"), containsString("[alice] §aAppeal a ban, alice: §ehttps://example.com/appeal"));
    // The console may run /ip too, since that command does not require a player.
    assertThat(run("/ip"), containsString("[console] §aServer address: §eplay.example.com"));
    // A "%s" typed in chat stays literal, because the message is passed as a format argument and
    // is not spliced into the format.
    assertThat(run("alice hi %s"), containsString("[bob] §7alice§8: §fhi %s"));
  }
}
