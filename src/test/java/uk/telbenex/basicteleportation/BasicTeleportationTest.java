/*
 * JUnit tests drive the plugin through the Server class: each start() builds a fresh server on one
 * temporary folder, loading and enabling the plugin, so a second call acts as a restart over the
 * files the first left behind. Lines are run as if typed by alice or the console, and assertions
 * check her last message or her coordinates.
 */
package uk.telbenex.basicteleportation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BasicTeleportationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Server server;

    private void start() throws Exception {
        server = new Server(folder.getRoot());
    }

    private Path config() {
        return folder.getRoot().toPath().resolve("BasicTeleportation/config.yml");
    }

    private String alice(String... lines) {
        for (String line : lines) server.run("alice", line);
        List<String> messages = server.getPlayer("alice").messages;
        // The newest message she has ever received, or null if none; a line that sends nothing
        // leaves an older message as the result.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    private String aliceAt() {
        Location location = server.getPlayer("alice").getLocation();
        // Coordinates are doubles, so a point at 10 64 10 reads "10.0,64.0,10.0".
        return location.getX() + "," + location.getY() + "," + location.getZ();
    }

    @Test
    public void enablingWritesTheDefaultSpread() throws Exception {
        start();
        assertTrue(Files.readAllLines(config()).contains("rtpSpread: 10000"));
    }

    @Test
    public void homeIsKeptAcrossARestartAndLiftedWhenObstructed() throws Exception {
        start();
        assertEquals("You have no home to go to, use /sethome to set one", alice("/home"));
        assertEquals("Your home has been set", alice("tp world 10 64 10", "/sethome"));
        // Moving away first lets the next check prove that /home brought her back.
        alice("tp world 50 64 50", "/home");
        assertEquals("10.0,64.0,10.0", aliceAt());
        start();
        alice("/home");
        assertEquals("10.0,64.0,10.0", aliceAt());
        // Stone at y 65 fills the space just above the home's feet level, and /home is then
        // expected to set her at 66, above it.
        server.run("console", "setblock world 10 65 10 STONE");
        assertEquals("Your home is obstructed, so you've been teleported above your home!", alice("tp world 0 64 0", "/home"));
        assertEquals("10.0,66.0,10.0", aliceAt());
    }

    @Test
    public void rtpLandsOnTheGroundWithinTheSpreadInTheOverworldOnly() throws Exception {
        start();
        alice("/rtp");
        Location location = server.getPlayer("alice").getLocation();
        // Ground is solid up to y 63, so standing on it means y 64.
        assertEquals(64, location.getY(), 0);
        assertTrue(Math.abs(location.getX()) <= 10000 && Math.abs(location.getZ()) <= 10000);
        assertEquals("You can only use /rtp in the overworld", alice("tp world_nether 0 64 0", "/rtp"));
        // With a spread of 0 the test expects /rtp to find no place.
        Files.write(config(), Arrays.asList("rtpSpread: 0"));
        start();
        assertEquals("Unable to find suitable location to teleport to", alice("/rtp"));
    }

    @Test
    public void spawnLandsOnTopOfTheColumn() throws Exception {
        start();
        server.run("console", "setblock world 0 100 0 STONE");
        alice("/spawn");
        assertEquals("0.0,101.0,0.0", aliceAt());
        server.run("console", "setblock world 0 200 0 WATER");
        assertEquals("Unable to find suitable location to teleport to", alice("/spawn"));
    }

    @Test
    public void consoleGetsThePlayerOnlyMessageAndUsage() throws Exception {
        start();
        for (String label : Arrays.asList("sethome", "home", "rtp", "spawn")) {
            server.run("console", "/" + label);
            // Each command's usage in plugin.yml must expand to "/" plus its label.
            assertEquals(Arrays.asList("This command can only be issued by a player", "/" + label), server.console.messages);
            server.console.messages.clear();
        }
    }
}
