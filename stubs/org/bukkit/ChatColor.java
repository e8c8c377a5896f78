// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    RED, GOLD, YELLOW, GREEN, AQUA, BLUE, LIGHT_PURPLE;

    @Override public String toString() { return "§" + "c6eab9d".charAt(ordinal()); }

    /**
     * Unlike Bukkit, leaves the code letter's case unchanged.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
