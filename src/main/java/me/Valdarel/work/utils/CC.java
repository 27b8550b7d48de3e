/*
 * Converts ampersand color codes in text into Minecraft chat formatting.
 */
package me.Valdarel.work.utils;

import org.bukkit.ChatColor;

public class CC {
    public static String ct(String text){
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
