// Stand-in for Bukkit's Player: its messages print as NAME < message.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final Collection<String> permissions;
    private boolean allowFlight;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    /**
     * Only names given on the join line count; Bukkit also grants permissions through operator
     * status and permission defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + " < " + message);
    }
}
