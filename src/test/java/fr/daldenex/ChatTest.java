/*
 * Runs the plugin end to end. Before each test, output and errors go into one buffer, alice is
 * made an operator, and the plugin is loaded from plugin.yml and enabled with the update check
 * aimed at a local site. Tests then type lines as alice or bob, click menu slots and compare the
 * transcript that printed() drains.
 */
package fr.daldenex;

import static org.junit.jupiter.api.Assertions.*;

import fr.daldenex.events.ListenerHandler;
import java.io.*;
import java.nio.file.*;
import java.util.Collections;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Each test loads the plugin from plugin.yml into the stand-in server. */
class ChatTest {

    /**
     * Printed when the plugin closes alice's menu after a button click; it comes before the book's
     * broadcasts and after the buckets' broadcasts.
     */
    private static final String CLOSED = "alice closes menu §6Chat++\n";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    /**
     * Bukkit.join keeps players in a static map, so every test gets these same two objects, and
     * joining alice first makes each broadcast reach her before bob.
     */
    private final Player alice = Bukkit.join("alice");
    private final Player bob = Bukkit.join("bob");
    private Plugin plugin;

    @BeforeEach
    void start() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Stack traces, such as the one from a failed update check, then land in the same buffer.
        System.setErr(System.out);
        alice.setOp(true);
        restart("file:stubs/site/");
    }

    @AfterEach
    void stop() {
        Bukkit.getPluginManager().disablePlugin(plugin);
        System.setOut(stdout);
    }

    private void restart(String site) throws Exception {
        if (plugin != null) {
            Bukkit.getPluginManager().disablePlugin(plugin);
        }
        // Update reads this property during onEnable, so it must be set before enablePlugin.
        System.setProperty("chat.update.url", site);
        plugin = Bukkit.getPluginManager().loadPlugin("plugin.yml");
        Bukkit.getPluginManager().enablePlugin(plugin);
    }

    private String printed() {
        // Reading and then resetting means each call returns only what was printed since the
        // previous call.
        String printed = new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        out.reset();
        return printed;
    }

    /** Alice opens the menu and clicks that slot. */
    private InventoryClickEvent click(int slot) {
        alice.chat("/chat gui");
        // Drops the menu listing and anything printed before it, so the returned transcript starts
        // at the click.
        printed();
        InventoryClickEvent event = new InventoryClickEvent(alice, alice.getOpenInventory(), slot);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    @Test
    void enableRegistersCommandListenersAndConfig() throws Exception {
        assertTrue(printed().contains("[#]==========< Chat++ >==========[#]\nVersion: 1.0\n"));
        assertSame(plugin.getConfig(), new ListenerHandler().getConfig);
        click(4);
        bob.chat("hi");
        // Reloading runs onEnable again, which turns chat back on, so bob's next hi reaches both
        // players; the .* in the pattern covers the reload's banner.
        restart("file:stubs/site/");
        bob.chat("/chat");
        bob.chat("hi");
        assertTrue(printed().matches("(?s).*\\[bob] §cChat is disabled\n.*\\[bob] /chat gui\n\\[alice] <bob> hi\n\\[bob] <bob> hi\n"));
    }

    @Test
    void updateCheckAnswersFromTheSite(@TempDir Path site) throws Exception {
        assertTrue(printed().contains("You have the newest version (1.0).\n"));
        // An empty folder has no file for the resource, so reading fails with
        // FileNotFoundException; its trace is printed and enabling still goes on to register
        // /chat.
        restart(site.toUri().toString());
        bob.chat("/chat");
        String printed = printed();
        assertTrue(printed.contains("FileNotFoundException") && printed.endsWith("[bob] /chat gui\n"));
        // The folder's URI ends with a slash, so the site plus resource 41897 names this file;
        // Update trims the newline before comparing 2.0 with 1.0.
        Files.write(site.resolve("41897"), "2.0\n".getBytes());
        restart(site.toUri().toString());
        assertTrue(printed().contains("A new version is available: 2.0 (you have 1.0).\n"));
    }

    @Test
    void chatCommandOpensMenuOrAnswers() {
        printed();
        alice.chat("/chat gui");
        assertTrue(printed().matches("alice opens menu §6Chat\\+\\+\n  0 BOOK §1Clear Chat .*\n  4 LAVA_BUCKET Disable Chat .*\n"
                + "  8 WATER_BUCKET Activate Chat .*\n"));
        assertEquals(9, alice.getOpenInventory().getSize());
        // The executor's usage message comes first, then the usage from plugin.yml with <command>
        // replaced by the label chat.
        String usage = "[alice] §6Chat++ >> §cUsage: /chat gui !\n[alice] /chat gui\n";
        alice.chat("/chat");
        alice.chat("/chat foo");
        assertEquals(usage + usage, printed());
        bob.chat("/chat gui");
        assertEquals("[bob] §6Chat++ >> §cYou do not have permission to run this command !\n[bob] /chat gui\n", printed());
        Bukkit.dispatchCommand(new CommandSender("console"), "chat gui");
        assertEquals("[console] The console can not execute this command !\n[console] /chat gui\n", printed());
    }

    @Test
    void bookClearsChatForEveryone() {
        assertTrue(click(0).isCancelled());
        String cleared = "§6Chat ++ >>§aThe chat has just been clear by §calice\n";
        assertEquals(CLOSED + String.join("", Collections.nCopies(25, "[alice]  \n[bob]  \n"))
                + "[alice] " + cleared + "[bob] " + cleared, printed());
    }

    @Test
    void lavaBucketDisablesChatEvenForOperators() {
        assertTrue(click(4).isCancelled());
        String disabled = "§6Chat++ >> §cThe chat has been disabled by alice\n";
        assertEquals("[alice] " + disabled + "[bob] " + disabled + CLOSED, printed());
        bob.chat("hi");
        alice.chat("hi");
        assertEquals("[bob] §cChat is disabled\n[alice] §cChat is disabled\n", printed());
        click(4);
        assertEquals("[alice] §6Chat++ >> §cChat is already disabled !\n" + CLOSED, printed());
    }

    @Test
    void waterBucketActivatesChat() {
        click(4);
        // click(8) drains the output of the click(4) that disabled chat, so only the activation
        // shows.
        assertTrue(click(8).isCancelled());
        String activated = "§6Chat++ >> §aThe chat has been activated by §calice\n";
        assertEquals("[alice] " + activated + "[bob] " + activated + CLOSED, printed());
        bob.chat("hi");
        assertEquals("[alice] <bob> hi\n[bob] <bob> hi\n", printed());
        click(8);
        assertEquals("[alice] §6Chat++ >> §cThe chat is already activated.\n" + CLOSED, printed());
    }

    @Test
    void emptySlotDoesNothingAndOtherItemsStayOut() {
        assertFalse(click(1).isCancelled());
        // A named item of her own, shift-clicked while the menu is open
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        // getItemMeta returns the item's own meta here, so the name sticks without setItemMeta.
        sword.getItemMeta().setDisplayName("Sword");
        alice.getOpenInventory().setItem(1, sword);
        InventoryClickEvent event = new InventoryClickEvent(alice, alice.getOpenInventory(), 1);
        Bukkit.getPluginManager().callEvent(event);
        // A click on an item that is not a menu button is still cancelled, and nothing is printed.
        assertTrue(event.isCancelled());
        assertEquals("", printed());
    }
}
