// Stand-in for the server API (Bukkit): the materials the plugin uses.
package org.bukkit;

public enum Material {
    BOOK, LAVA_BUCKET, WATER_BUCKET
}
