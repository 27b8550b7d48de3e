// Bukkit API stand-in; main is the server's part.
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.stream.Collectors;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    // Online players by lower-case name.
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };
    private static JavaPlugin plugin;

    public static Player getPlayer(String name) {
        // Only an exact name, ignoring case, matches here. Bukkit's getPlayer also falls back to
        // the online name that starts with the given text.
        return players.get(name.toLowerCase());
    }

    // Arguments: the plug-in jar, then the players; "op:" makes an operator.
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(System.out, true, UTF_8));
        start(args);
        Scanner in = new Scanner(System.in, UTF_8);
        while (in.hasNextLine()) {
            run(in.nextLine());
        }
        plugin.onDisable();
    }

    public static void start(String... args) throws Exception {
        players.clear();
        plugin = JavaPlugin.load(new File(args[0]));
        for (int i = 1; i < args.length; i++) {
            boolean op = args[i].startsWith("op:");
            String name = op ? args[i].substring(3) : args[i];
            players.put(name.toLowerCase(), new Player(name, op));
        }
    }

    // "kill Alex" runs as the console, "Alex /work" as Alex; a closing tab lists completions.
    public static void run(String line) {
        CommandSender sender = console;
        String[] parts = line.split(" ", 2);
        if (parts.length == 2 && parts[1].startsWith("/")) {
            sender = getPlayer(parts[0]);
            if (sender == null) {
                System.out.println("No player named " + parts[0] + " is online");
                return;
            }
            line = parts[1].substring(1);
        }
        boolean tab = line.endsWith("\t");
        String[] words = (tab ? line.substring(0, line.length() - 1) : line).split(" ", tab ? -1 : 0);
        PluginCommand command = plugin.getCommand(words[0].toLowerCase());
        if (command == null) {
            System.out.println("Unknown command: " + words[0]);
            return;
        }
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (!tab) {
            command.execute(sender, words[0], args);
            return;
        }
        List<String> completions = command.tabComplete(sender, words[0], args);
        if (completions == null) {
            String last = words[words.length - 1].toLowerCase();
            // Player names keep their join order here. Bukkit's default completion also sorts
            // them, ignoring case.
            completions = players.values().stream().map(Player::getName)
                    .filter(name -> name.toLowerCase().startsWith(last)).collect(Collectors.toList());
        }
        System.out.println(String.join(" ", completions));
    }
}
