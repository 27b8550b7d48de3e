/*
 * Handles the work admin command. Holders of the admin permission get help text, the command list,
 * the Discord invite or a config reload, chosen by the first argument. Other senders get a denial
 * message only if the config enables it.
 */
package me.Valdarel.work.commands;

import me.Valdarel.work.Work;

import static me.Valdarel.work.utils.CC.ct;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MainCMD implements CommandExecutor {

    private Work plugin;

    public MainCMD(Work plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        if (sender.hasPermission("work.admin")) {
            // No argument or "help" prints the help block. This check must run first, because
            // every later branch reads args[0], which would throw on an empty array.
            if (args.length < 1 || args[0].equalsIgnoreCase("help")) {
                sender.sendMessage(ct("&6&l<&e&l---------------------------&6&l>"));
                sender.sendMessage(ct("&e/work help"));
                sender.sendMessage(ct("&6Will will should this"));
                sender.sendMessage(ct("&e/work [reload or restart]"));
                sender.sendMessage(ct("&6Will reload the plugin"));
                sender.sendMessage(ct("&e/work cmds"));
                sender.sendMessage(ct("&6Will show the list of all the commands"));
                sender.sendMessage(ct("&6/work discord"));
                sender.sendMessage(ct("&eWill send your our discord link"));
                sender.sendMessage(ct("&6&l<&e&l---------------------------&6&l>"));
                return true;
            }
            if (args[0].equalsIgnoreCase("cmds") || args[0].equalsIgnoreCase("commands")) {
                sender.sendMessage(ct("&6&l<&e&l---------------------------&6&l>"));
                sender.sendMessage(ct("&6&l/kill <player>"));
                sender.sendMessage(ct("&e&lKill players with custom message"));
                sender.sendMessage(ct("&6&l<&e&l---------------------------&6&l>"));
                return true;
            }
            if (args[0].equalsIgnoreCase("discord")){
                sender.sendMessage(ct("&b&lhttps://discord.gg/example"));
                return true;
            }
            // Both "reload" and "restart" only reread the config file from disk and differ only in
            // their reply. KillCMD reads the config on every call, so edited messages apply to the
            // next kill.
            if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("restart")){
                plugin.reloadConfig();
                if (args[0].equalsIgnoreCase("reload")){
                    sender.sendMessage(ct("&bWork Plugin successfully reloaded"));
                } else {
                    sender.sendMessage(ct("&bWork Plugin successfully restarted"));
                }
                return true;
            }
        } else if (plugin.getConfig().getBoolean("config.main_commands.no_permission_message.enable")){
            // This is printed only when the enable flag is true; otherwise denied senders get no
            // reply at all.
            sender.sendMessage(ct(plugin.getConfig().getString("config.main_commands.no_permission_message.permission_message")));
        }
        // Reached by denied senders and by admins who give an unknown subcommand, which gets no
        // reply. Returning true keeps Bukkit from showing the usage text.
        return true;
    }
}
