/*
 * Runs the plug-in's commands against one server built once in start, with a single shared output
 * buffer that every test reads. All printed output is routed into that buffer, and type clears it
 * before each command, so each test compares only what that command printed. The server, the two
 * players and the data folder are static and shared by all tests, so test order matters wherever
 * files or timing are involved. The reload test therefore restores the shipped files when it ends,
 * and the action bar test waits in real time for the scheduler's later sends.
 */
package it.norrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.norrefen.utils.HoverText;
import it.norrefen.utils.Placeholders;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each command as the server runs it: the stand-in server enables the plug-in once, a player types
 * the command, and the test reads what that player was shown on standard output.
 */
public class MixStepManagerTest {
    /**
     * The temporary folder is the plugins folder, so the plug-in's data folder is the subfolder
     * named after it, and JUnit deletes all of it after the last test.
     */
    @ClassRule
    public static TemporaryFolder plugins = new TemporaryFolder();
    /**
     * Lines sent later by the scheduler's thread also land here, after type has returned.
     */
    static final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    static CraftServer server;
    static CraftPlayer steve, guest;
    static File data;

    @BeforeClass
    public static void start() throws Exception {
        // Autoflush is on, so each println reaches the buffer as soon as it is written.
        System.setOut(new PrintStream(shown, true, "UTF-8"));
        // Building the server enables the plug-in, which writes the default config.yml and tab.yml
        // into the data folder.
        server = new CraftServer(plugins.getRoot());
        steve = server.join("Steve", Collections.singleton("mtm.admin"));
        // With both players joined, two are online, which is the 2 that the title and tab footer
        // expect.
        guest = server.join("Guest", Collections.<String>emptySet());
        data = new File(plugins.getRoot(), "MixStepManager");
    }

    static String type(CommandSender sender, String line) throws Exception {
        shown.reset();
        server.dispatchCommand(sender, line);
        // Holds only what was printed during the dispatch itself.
        return shown.toString("UTF-8");
    }

    static int count(String text, String part) {
        // Limit -1 keeps trailing empty pieces, so pieces minus one is the number of matches. For
        // example, "a\nb\n" splits into "a", "b" and "", giving 2. The part is a regex, which is
        // why callers escape the brackets.
        return text.split(part, -1).length - 1;
    }

    @Test
    public void startWritesDefaultsAndRegistersCommandWithAlias() throws Exception {
        assertTrue(new File(data, "config.yml").isFile());
        assertTrue(new File(data, "tab.yml").isFile());
        assertTrue(type(steve, "MixStepManager").contains("[Steve] chat: §cPlugin: §c§oMixStepManager"));
    }

    @Test
    public void infoShowsFourLines() throws Exception {
        assertEquals("[Steve] chat: §cPlugin: §c§oMixStepManager\n[Steve] chat: §cVersion: §c§o1.0\n"
                + "[Steve] chat: §cHelp: §c§omtm help\n[Steve] chat: §cDeveloper: §c§oExampleDev\n", type(steve, "mtm"));
    }

    @Test
    public void helpShowsSevenClickableLines() throws Exception {
        String help = type(steve, "mtm help");
        assertEquals(2, count(help, "\\[HELP\\]"));
        assertEquals(7, count(help, "\"suggest_command\""));
        assertTrue(help.contains("\"clickEvent\":{\"action\":\"suggest_command\",\"value\":\"/mtm sound\"},"
                + "\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"§cClick for run a command\"}}"));
    }

    @Test
    public void reloadReadsEditedFilesAndSetsOrEmptiesTab() throws Exception {
        try {
            // load copies the defaults only when a file is missing, so these edited files are what
            // reload reads.
            Files.write(new File(data, "config.yml").toPath(), "message:\n  message-prefix: '&a[New] '\n  message: '&b%player-name%'\n".getBytes("UTF-8"));
            Files.write(new File(data, "tab.yml").toPath(), "Tab:\n  enable: true\n  TabHeader: '&eHi %player-name%'\n  TabFooter: '&7%online% on'\n".getBytes("UTF-8"));
            String reload = type(steve, "mtm reload");
            // %online% becomes 2 because both joined players count.
            assertTrue(reload.contains("[Steve] tab header: {\"text\":\"§eHi Steve\"} footer: {\"text\":\"§72 on\"}"));
            // The tab packet is printed before this confirmation, so the confirmation comes last.
            assertTrue(reload.endsWith("[Steve] chat:  §c§lMTM §c► config.yml & tab.yml has been reloaded\n"));
            assertEquals("[Steve] chat: §a[New] §bSteve\n", type(steve, "mtm message"));
            // With enable false, reload sends an empty header and footer instead of the texts
            // given.
            Files.write(new File(data, "tab.yml").toPath(), "Tab:\n  enable: false\n  TabHeader: x\n  TabFooter: y\n".getBytes("UTF-8"));
            assertTrue(type(steve, "mtm reload").contains("[Steve] tab header: {\"text\":\"\"} footer: {\"text\":\"\"}"));
        } finally {
            new File(data, "config.yml").delete();
            new File(data, "tab.yml").delete();
            // Deleting the files and reloading brings back the shipped defaults, so the tests that
            // follow see them whichever order they run in.
            type(steve, "mtm reload");
        }
    }

    @Test
    public void titleShowsTimesTitleAndSubtitle() throws Exception {
        assertEquals("[Steve] title times: 10 70 20\n[Steve] title: {\"text\":\"§6Welcome §eSteve\"}\n"
                + "[Steve] subtitle: {\"text\":\"§7Players online: §f2\"}\n", type(steve, "mtm title"));
    }

    @Test
    public void actionBarIsKeptUpForItsDurationThenEmptied() throws Exception {
        String bar = "[Steve] action bar: {\"text\":\"§aYou are in §fworld\"}\n";
        assertEquals(bar, type(steve, "mtm actionbar"));
        // The bar is sent again 40 ticks later, which is 2000 ms here. The empty bar comes at 2000
        // ms plus the remaining ticks times 50, so the checks at 2500 and 3500 ms hold for a
        // configured duration of roughly 51 to 70 ticks.
        Thread.sleep(2500);
        assertEquals(bar + bar, shown.toString("UTF-8"));
        Thread.sleep(1000);
        assertEquals(bar + bar + "[Steve] action bar: {\"text\":\"\"}\n", shown.toString("UTF-8"));
    }

    @Test
    public void messageJoinsPrefixAndMessage() throws Exception {
        assertEquals("[Steve] chat: §c§lMTM §7> §fHello Steve, you play in SURVIVAL\n", type(steve, "mtm message"));
    }

    @Test
    public void soundPlaysTheOneFor18() throws Exception {
        assertEquals("[Steve] sound: LEVEL_UP volume 1.0 pitch 1.0\n", type(steve, "mtm sound"));
    }

    @Test
    public void placeholdersListsTokensAndPage() throws Exception {
        String list = type(steve, "mtm placeholders");
        assertEquals(12, count(list, "\n"));
        assertTrue(list.contains("[Steve] chat:  §c► %player-z% - §7Get location z of the player\n"));
        assertTrue(list.contains("§cPage 1 - §c►                              \",\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"§cSoon\"}}}"));
    }

    @Test
    public void placeholdersFillsOwnTokensThenPlaceholderApi() throws Exception {
        // From the location 0.5, 64, 0.5, the coordinate tokens give 0, 64 and 0. %player_name% is
        // filled by PlaceholderAPI after the plug-in's own tokens, and %other% is left as it is.
        assertEquals("Steve null localhost/127.0.0.1:50000 SURVIVAL world 0 64 0 2 1.0 Steve %other%", Placeholders.message(steve,
                "%player-name% %player-custom-name% %player-ip% %player-gamemode% %player-world% %player-x% %player-y% %player-z% %online% %VERSION% %player_name% %other%"));
    }

    @Test
    public void hoverTextButtonsRunTheirCommands() throws Exception {
        shown.reset();
        HoverText.sendHoverRunCommandText("m", "h", "a", steve, null);
        HoverText.sendHoverRunCommandOtherText("m", "t", "h", "a", steve, null);
        HoverText.sendHoverRunCommandDoubleOtherText("m", "t1", "t2", "h1", "h2", "a", "b", steve, null);
        HoverText.sendHoverRunCommandTripleOtherText("m", "t1", "t2", "t3", "h1", "h2", "h3", "a", "b", "c", steve, null);
        HoverText.sendHoverRunCommand4OtherText("m", "t1", "t2", "t3", "t4", "h1", "h2", "h3", "h4", "a", "b", "c", "d", steve, null);
        String buttons = shown.toString("UTF-8");
        // There is one line per call. The run_command buttons number 1+1+2+3+4 = 11.
        assertEquals(5, count(buttons, "\n"));
        assertEquals(11, count(buttons, "\"run_command\""));
        assertTrue(buttons.endsWith("{\"text\":\"t4\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/d\"},"
                + "\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"h4\"}}}]}\n"));
    }

    @Test
    public void refusals() throws Exception {
        assertTrue(type(steve, "mtm foo").contains("\"extra\":[{\"text\":\"§c§oType /mtm help\",\"clickEvent\":{\"action\":\"suggest_command\",\"value\":\"/mtm help\"}"));
        // Two arguments print nothing, while three arguments show the help.
        assertEquals("", type(steve, "mtm a b"));
        assertEquals(2, count(type(steve, "mtm a b c"), "\\[HELP\\]"));
        StringBuilder console = new StringBuilder();
        // A lambda sender is not a Player, so it is refused. Its message is collected in the
        // builder rather than printed.
        server.dispatchCommand(console::append, "mtm");
        assertEquals(" §c§lMTM §c► Only players can use this command", console.toString());
        // Without mtm.admin, help prints nothing.
        assertEquals("", type(guest, "mtm help"));
    }
}
