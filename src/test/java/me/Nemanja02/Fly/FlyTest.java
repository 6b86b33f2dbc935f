package me.Nemanja02.Fly;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class FlyTest {
    // What the stand-in server prints for the lines, colour codes stripped.
    private static String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Input is swapped in before main runs, since the server reads its commands from standard
        // input until that input ends.
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(null);
        System.setOut(stdout);
        return out.toString("UTF-8").replaceAll("§.", "");
    }

    @Test
    public void flyTogglesOwnFlight() throws Exception {
        assertEquals("Ana < Fly > ON\nAna < Fly > OFF\nBo < Fly > No permission.\n",
                run("join Ana fly.enable\njoin Bo\nAna /fly\nAna /fly\nBo /fly\n"));
    }

    @Test
    public void flyTogglesAnotherOnlinePlayer() throws Exception {
        assertEquals("Bo < Fly > ON\nAna < Fly enabled for Bo!\nBo < Fly > OFF\nAna < Fly disabled for Bo!\n"
                + "Bo < Fly > No permission.\nAna < Nimbus > Igrac nije online!\n",
                run("join Ana fly.others\njoin Bo fly.enable\nAna /fly Bo\nAna /fly Bo\nBo /fly Ana\nAna /fly Cy\n"));
    }

    @Test
    public void consoleIsRefused() throws Exception {
        assertEquals("Nimbus > Ne moze konzola leteti :D\n", run("console /fly\n"));
    }

    @Test
    public void leavingTakesFlightAway() throws Exception {
        // The quit line fires the plugin's quit handlers before the server prints whether the
        // player may still fly.
        assertEquals("Ana < Fly > ON\nAna left, may fly: false\n", run("join Ana fly.enable\nAna /fly\nquit Ana\n"));
    }
}
