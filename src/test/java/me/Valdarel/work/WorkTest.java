/*
 * Runs the plug-in built into target/classes through the Bukkit server code and checks its exact
 * printed output. Before each test the config file is deleted and the server restarts with
 * operator Steve and plain player Alex. run feeds it command lines and returns everything printed.
 * Tests change settings by editing the config text, then starting again or issuing work reload or
 * work restart.
 */
package me.Valdarel.work;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

// The stand-in server loads target/classes as it loads a jar, then runs command lines.
public class WorkTest {

    /**
     * The data folder is the jar's parent plus the plug-in name, so target/classes with the name
     * Work gives target/Work.
     */
    private static final Path CONFIG = Path.of("target/Work/config.yml");

    @Before
    public void start() throws Exception {
        // Deleting it lets start write the default config afresh instead of keeping one edited by
        // an earlier test.
        Files.deleteIfExists(CONFIG);
        Bukkit.start("target/classes", "op:Steve", "Alex");
    }

    private static String run(String... lines) {
        // Output is captured by swapping System.out for a buffer, and the old stream is put back
        // before the buffer is read.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, UTF_8));
        for (String line : lines) {
            Bukkit.run(line);
        }
        System.setOut(out);
        return buffer.toString(UTF_8);
    }

    private static void edit(String from, String to) throws Exception {
        // Replaces every occurrence in the file text, and the plug-in sees the change only after a
        // restart or reload.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace(from, to));
    }

    @Test
    public void startWritesConfigOnlyWhenMissing() throws Exception {
        edit("&c", "&4");
        // Starting again over the edited file must keep it, so the edited &4 shows up as §4.
        Bukkit.start("target/classes", "Alex");
        assertEquals("[Alex] §4No permission for /work.\n", run("Alex /work"));
    }

    @Test
    public void adminSubcommands() {
        String help = run("work");
        assertEquals("§e/work help", help.split("\n")[1]);
        assertEquals(help, run("work help"));
        assertEquals("[Steve] §6§l/kill <player>", run("Steve /work cmds").split("\n")[1]);
        assertEquals(run("work cmds"), run("work commands"));
        assertEquals("§b§lhttps://discord.gg/example\n", run("work discord"));
    }

    @Test
    public void reloadAndRestartReadConfigAgain() throws Exception {
        edit("for /work", "for that");
        assertEquals("§bWork Plugin successfully reloaded\n[Alex] §cNo permission for that.\n",
                run("work reload", "Alex /work"));
        edit("enable: true", "enable: false");
        assertEquals("§bWork Plugin successfully restarted\n", run("work restart", "Alex /work"));
    }

    @Test
    public void tabCompletion() {
        // A closing tab prints one line of completions for each command line.
        assertEquals("help reload restart discord cmds commands\nSteve Alex\nAlex\n", run("work \t", "work help \t", "kill a\t"));
    }

    @Test
    public void killSendsBothMessages() {
        // The console's own reply has no bracket prefix, unlike a player's.
        assertEquals("Alex died\n[Alex] §cKilled by §eCONSOLE§c.\n§aYou killed §eAlex§a.\n", run("kill alex"));
        assertEquals("Steve died\n[Steve] §cKilled by §eSteve§c.\n[Steve] §aYou killed §eSteve§a.\n", run("Steve /kill Steve"));
    }

    @Test
    public void killRefusals() throws Exception {
        assertEquals("[Alex] §cNo permission for /kill.\n", run("Alex /kill Steve"));
        assertEquals("§cPlayer not found.\n", run("kill Alx"));
        assertEquals("§fUse /kill (Player Name)\n§fUse /kill (Player Name)\n", run("kill", "kill Alex Steve"));
        edit("_message: true", "_message: false");
        assertEquals("§bWork Plugin successfully reloaded\nAlex died\n", run("work reload", "kill Alex"));
    }
}
