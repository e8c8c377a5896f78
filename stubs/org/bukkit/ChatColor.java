// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    RED('c'), GOLD('6'), YELLOW('e'), GREEN('a'), AQUA('b'), BLUE('9'), LIGHT_PURPLE('d');

    private final char code;

    ChatColor(char code) { this.code = code; }
    @Override public String toString() { return "§" + code; }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
