// Stand-in for the server API (Bukkit): the materials the plugin uses, and one more.
package org.bukkit;

public enum Material {
    BOOK, LAVA_BUCKET, WATER_BUCKET, DIAMOND_SWORD
}
