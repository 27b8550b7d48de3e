// Bukkit API stand-in: an online player, whose messages are printed.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    // Operators hold every permission, other players none.
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setHealth(double health) {
        // There is no range check here, unlike Bukkit.
        if (health <= 0) {
            System.out.println(name + " died");
        }
    }
}
