// Stand-in for the server API (Bukkit): the colours the plugin uses, each as its § code.
package org.bukkit;

public enum ChatColor {
    DARK_BLUE('1'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
