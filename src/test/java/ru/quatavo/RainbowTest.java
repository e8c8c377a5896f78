package ru.quatavo;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RainbowTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs the lines on a server started at the first; a line in braces writes config.yml's messages instead. */
    private String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Server server = null;
        for (String line : lines) {
            if (line.startsWith("{")) {
                Files.writeString(folder.getRoot().toPath().resolve("config.yml"), "messages: " + line);
            } else {
                server = server == null ? new Server(folder.getRoot()) : server;
                server.run(line);
            }
        }
        return out.toString();
    }

    @Test
    public void enableSavesDefaultConfig() throws Exception {
        assertEquals("[a] §aРадуга включена.\n", run("a world rainbow.use /rainbow"));
    }

    @Test
    public void rainbowTogglesColouredChat() throws Exception {
        assertEquals("[a] §aE\n<a> §ch§6e§el§al§bo§9!§dx§cy\n<b> hi\n[a] D\n<a> hi\n", run("{enable: '&aE', disable: D}",
                "a world rainbow.use /rainbow", "a world - hello!xy", "b world - hi", "a world rainbow.use /rainbow",
                "a world - hi"));
    }

    @Test
    public void infoNeedsItsPermission() throws Exception {
        assertEquals("[a] I\n[b] X\n", run("{info: I, noInfoPermission: X}",
                "a world rainbow.use,rainbow.info /rainbow info", "b world rainbow.use /rainbow info"));
    }

    @Test
    public void reloadRereadsConfig() throws Exception {
        assertEquals("<b> hi\n[a] S\n[b] X\n", run("b world - hi", "{reload: S, noReloadPermission: X}",
                "a world rainbow.use,rainbow.reload /rainbow reload", "b world rainbow.use /rainbow reload"));
    }

    @Test
    public void refusals() throws Exception {
        assertEquals("[console] Эту команду могут использовать только игроки.\n[a] L\n[b] P\n", run(
                "{lobbyOnly: L, noPermission: P}", "console - - /rainbow", "a nether rainbow.use /rainbow",
                "b world - /rainbow"));
    }
}
