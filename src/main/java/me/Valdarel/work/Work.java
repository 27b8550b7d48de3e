/*
 * Plugin entry point: on enable it writes the bundled default config if none exists yet. It then
 * binds the work command to its executor and tab completer, and the kill command to its own
 * executor.
 */
package me.Valdarel.work;

import me.Valdarel.work.commands.KillCMD;
import me.Valdarel.work.commands.MainCMD;
import me.Valdarel.work.tabCompleter.MainCMDtab;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public class Work extends JavaPlugin {

    @Override
    public void onEnable() {
        this.saveDefaultConfig();
        cmd("work").setExecutor(new MainCMD(this));
        cmd("work").setTabCompleter(new MainCMDtab());
        cmd("kill").setExecutor(new KillCMD(this));
    }

    @Override
    public void onDisable() {
        super.onDisable();
    }

    public PluginCommand cmd(String command) { return getCommand(command); }
}
