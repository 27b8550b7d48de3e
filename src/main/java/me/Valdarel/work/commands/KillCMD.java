/*
 * Runs the kill command. After a permission check it accepts exactly one player name and sets that
 * online player's health to zero. It then sends optional messages, built from config templates, to
 * the victim and to the sender.
 */
package me.Valdarel.work.commands;

import me.Valdarel.work.Work;

import static me.Valdarel.work.utils.CC.ct;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillCMD implements CommandExecutor {

    private Work plugin;

    public KillCMD(Work plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        // Senders without the permission get only the configured message. Returning true stops
        // Bukkit from printing the command's usage text.
        if (!sender.hasPermission("work.cmd.kill")) {
            sender.sendMessage(ct(plugin.getConfig().getString("config.commands.kill.permission_message")));
            return true;
        }
        Player toKill = null;
        if (args.length == 1) {
            // Any argument count other than one falls through to the usage line, and the name is
            // looked up among online players only.
            if (Bukkit.getPlayer(args[0]) == null) {
                sender.sendMessage(ct("&cPlayer not found."));
                return true;
            } else {
                toKill = Bukkit.getPlayer(args[0]);
                toKill.setHealth(0);
                if (plugin.getConfig().getBoolean("config.commands.kill.enable_death_message")) {
                    // In both templates <death> becomes the victim's name and <player> the
                    // sender's. So if Steve kills Alex, "<player> killed <death>" becomes "Steve
                    // killed Alex".
                    toKill.sendMessage(ct(plugin.getConfig()
                            .getString("config.commands.kill.death_message")
                            .replace("<death>", toKill.getName())
                            .replace("<player>", sender.getName())));
                }
                if (plugin.getConfig().getBoolean("config.commands.kill.enable_kill_message")) {
                    sender.sendMessage(ct(plugin.getConfig()
                            .getString("config.commands.kill.kill_message")
                            .replace("<death>", toKill.getName())
                            .replace("<player>", sender.getName())));
                }
            }
        } else {
            sender.sendMessage(ct("&fUse /kill (Player Name)"));
            return true;
        }
        return true;
    }
}
