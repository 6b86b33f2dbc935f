/*
 * A Bukkit plugin that lets a player switch flight on or off for themselves or for another online
 * player through the fly command. Quitting players lose their flight permission through the quit
 * handler.
 */
package me.Nemanja02.Fly;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        // Registers this object as its own listener; without it the quit handler never runs.
        getServer().getPluginManager().registerEvents(this, this);

    }

    @Override
    public void onDisable() {

    }

    // Flight is not kept across sessions
    @EventHandler
    public void Leave(PlayerQuitEvent e) {
        if (e.getPlayer().getAllowFlight()) {
            e.getPlayer().setAllowFlight(false);
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Stays null for console and other non-player senders, which are answered at the final
        // else.
        Player p = null;
        if (sender instanceof Player) {
            p = (Player) sender;
        }

        if (cmd.getName().equalsIgnoreCase("fly")) {
            if (p != null) {
                // With no arguments the sender toggles their own flight. Any argument is read as a
                // target name in args[0], and extra arguments are ignored.
                if (args.length == 0) {
                    if (p.hasPermission("fly.enable")) {
                        if (!p.getAllowFlight()) {
                            p.setAllowFlight(true);
                            p.sendMessage("§b§lFly §2> §aON");
                        }
                        else if (p.getAllowFlight()) {
                            p.setAllowFlight(false);
                            p.sendMessage("§b§lFly §2> §cOFF");
                        }
                    }
                    else {
                        p.sendMessage("§b§lFly §2> §cNo permission.");
                    }
                }
                else {
                    // Returns null when no online player matches. The lookup comes before the
                    // permission check, so a sender without fly.others who names an offline player
                    // gets the offline message.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target != null) {
                        // The target may be the sender; naming oneself still needs fly.others.
                        if (p.hasPermission("fly.others")) {
                            if (!target.getAllowFlight()) {
                                target.setAllowFlight(true);
                                target.sendMessage("§b§lFly §2> §aON");
                                p.sendMessage("§7Fly enabled for §3" + target.getName() + "§7!");
                            }
                            else if (target.getAllowFlight()) {
                                target.setAllowFlight(false);
                                target.sendMessage("§b§lFly §2> §cOFF");
                                p.sendMessage("§7Fly disabled for §3" + target.getName() + "§7!");
                            }
                        }
                        else {
                            p.sendMessage("§b§lFly §2> §cNo permission.");
                        }
                    }
                    else {
                        p.sendMessage("§b§lNimbus §2> §7Igrac nije online!");
                    }
                }
            }
            else {
                sender.sendMessage("§b§lNimbus §2> §7Ne moze konzola leteti :D");
            }
        }
        // Returns true in every case, so Bukkit never shows the command's usage text.
        return true;
    }
}
