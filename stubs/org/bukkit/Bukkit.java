// Stand-in for Bukkit: finds players on the running server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
    /**
     * Exact names only, unlike Bukkit, which also matches a name prefix.
     */
    public static Player getPlayer(String name) {
        return Server.running.players.get(name);
    }
}
