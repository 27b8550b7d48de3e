/*
 * Suggests the work command's subcommands while the first argument is being typed.
 */
package me.Valdarel.work.tabCompleter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class MainCMDtab implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String s, String[] args) {
        // A fresh list of all six words, aliases included, is built on each call. For any later
        // argument, returning null hands completion back to Bukkit's default behaviour.
        if (args.length == 1){
        List<String> tabCompleteList = new ArrayList<>();
        tabCompleteList.add("help");
        tabCompleteList.add("reload");
        tabCompleteList.add("restart");
        tabCompleteList.add("discord");
        tabCompleteList.add("cmds");
        tabCompleteList.add("commands");
            return tabCompleteList;
        }
        return null;
    }
}
