/*
 * Drives the plugin through the Server class by replaying scripted lines and comparing everything
 * printed to stdout. Lines starting with "{" rewrite the messages section of config.yml in a
 * temporary folder, and all other lines go to a single server built on first use.
 */
package ru.quatavo;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RainbowTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String run(String... lines) throws Exception {
        PrintStream stdout = System.out;
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Server server = null;
        for (String line : lines) {
            if (line.startsWith("{")) {
                Files.writeString(folder.getRoot().toPath().resolve("config.yml"), "messages: " + line);
            } else {
                // Built only at the first non-config line, so a "{...}" line before it is on disk
                // when the plugin enables, while later "{...}" lines only change the file read by
                // a reload.
                server = server == null ? new Server(folder.getRoot()) : server;
                server.run(line);
            }
        }
        System.setOut(stdout);
        return out.toString();
    }

    @Test
    public void enableSavesDefaultConfigAndRainbowColoursChat() throws Exception {
        // "hello!xy" has eight characters, so the cycle wraps and "y" is coloured like "h".
        assertEquals("[a] §aРадуга вкл.\n<a> §ch§6e§el§al§bo§9!§dx§cy\n<b> hi\n[a] §cРадуга выкл.\n<a> hi\n",
                run("a world rainbow.use /rainbow", "a world - hello!xy", "b world - hi",
                        "a world rainbow.use /rainbow", "a world - hi"));
    }

    @Test
    public void infoAndReloadNeedTheirPermissions() throws Exception {
        assertEquals("[a] I\n[b] X\n[a] R\n[b] Y\n", run("{info: I, noInfoPermission: X}",
                "a world rainbow.use,rainbow.info /rainbow info", "b world rainbow.use /rainbow info",
                "{reload: R, noReloadPermission: Y}", "a world rainbow.use,rainbow.reload /rainbow reload",
                "b world rainbow.use /rainbow reload"));
    }

    @Test
    public void refusals() throws Exception {
        // A permission field of "-" splits to the single entry "-", so "b" holds no permission and
        // gets the text P.
        assertEquals("[console] Эту команду могут использовать только игроки.\n[a] L\n[b] P\n", run(
                "{lobbyOnly: L, noPermission: P}", "console - - /rainbow", "a nether rainbow.use /rainbow",
                "b world - /rainbow"));
    }
}
