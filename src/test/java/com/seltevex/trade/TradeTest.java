package com.seltevex.trade;

import static com.seltevex.Console.printed;
import static com.seltevex.Console.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives the stand-in server with the plug-in that plugin.yml names, as players do. The plug-in keeps its
 * requests and trades in static maps by player id, so each test has players of its own.
 */
public class TradeTest {

    /**
     * The empty trade window: slots 4, 13, 22, 31, 40 and 49 (4 + 9k) are the middle column of
     * nine-wide rows. Wool at 45 to 48 sits on the viewer's side of the bottom row, and wool at 50
     * to 53 on the partner's side.
     */
    private static final String WINDOW = "4 STAINED_GLASS_PANE:14 x1, 13 STAINED_GLASS_PANE:14 x1, "
            + "22 STAINED_GLASS_PANE:14 x1, 31 STAINED_GLASS_PANE:14 x1, 40 STAINED_GLASS_PANE:14 x1, "
            + "45 WOOL:14 x1, 46 WOOL:14 x1, 47 WOOL:14 x1, 48 WOOL:14 x1, 49 STAINED_GLASS_PANE:14 x1, "
            + "50 WOOL:14 x1, 51 WOOL:14 x1, 52 WOOL:14 x1, 53 WOOL:14 x1";

    @Before
    public void startServer() throws ReflectiveOperationException {
        org.bukkit.craftbukkit.Main.start();
    }

    /** p1 is the second to ask, so the window titled "Trading with <p2>" is p1's. */
    private static void openTrade(String p2, String p1) throws Exception {
        // The third word of a join action is a permission. The second /trade, typed back by p1,
        // accepts the first.
        run("join " + p2 + " trade.trade", "join " + p1 + " trade.trade", p2 + " /trade " + p1, p1 + " /trade " + p2);
    }

    @Test
    public void loadEnablesThePluginThatPluginYmlNames() throws Exception {
        assertEquals("Enabling Trade v1.0\n", printed(() -> {
            org.bukkit.craftbukkit.Main.start();
            return null;
        }));
    }

    @Test
    public void requestSendsTheOtherAClickableInvitation() throws Exception {
        // The invitation's click runs "/trade Alice", so clicking it makes Bob send the accepting
        // request.
        assertEquals("Alice joined the game\nBob joined the game\n"
                + "Bob receives: [\"\",{\"text\":\"Alice wants to trade. Click to accept.\",\"color\":\"dark_purple\","
                + "\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/trade Alice\"}}]\n",
                run("join Alice trade.trade", "join Bob trade.trade", "Alice /trade Bob"));
    }

    @Test
    public void requestErrorPathsDoNothingAndNoPermissionIsRefused() throws Exception {
        run("join Cid trade.trade", "join Dot trade.trade", "join Eve");
        // Trading with oneself, an unknown name, no argument, two arguments and the console all
        // end without output.
        assertEquals("", run("Cid /trade Cid", "Cid /trade Nobody", "Cid /trade", "Cid /trade Dot Dot", "console /trade Dot"));
        assertEquals("Eve is refused: no permission trade.trade\n", run("Eve /trade Cid"));
    }

    @Test
    public void acceptingARequestOpensMirroredWindows() throws Exception {
        openTrade("Fay", "Gus");
        assertEquals("Gus inventory: \nGus window Trading with Fay: " + WINDOW + "\n"
                + "Fay inventory: \nFay window Trading with Gus: " + WINDOW + "\n", run("show Gus", "show Fay"));
    }

    @Test
    public void offerTakesClickedItemsIntoBothWindows() throws Exception {
        run("join Hal trade.trade", "join Ida trade.trade", "give Hal DIAMOND 5", "give Hal APPLE 3", "give Ida EMERALD 64");
        run("Hal /trade Ida", "Ida /trade Hal");
        // Clicking an empty slot of his own inventory, slot 7, is cancelled.
        assertEquals("The click was cancelled\n", run("click Hal bottom 7"));
        run("click Hal bottom 0", "click Hal bottom 1", "click Ida bottom 0");
        String shown = run("show Hal", "show Ida");
        assertTrue(shown, shown.contains("Hal inventory: \nHal window Trading with Ida: 0 DIAMOND:0 x5, 1 APPLE:0 x3, 4 "));
        assertTrue(shown, shown.contains(" 8 EMERALD:0 x64, 13 "));
        // Each player's offer is mirrored in the partner's window: Hal's slot 0 shows at Ida's 8
        // and his slot 1 at 7.
        assertTrue(shown, shown.contains("Ida window Trading with Hal: 0 EMERALD:0 x64, 4 STAINED_GLASS_PANE:14 x1, "
                + "7 APPLE:0 x3, 8 DIAMOND:0 x5, 13 "));
    }

    @Test
    public void offerHoldsAtMostTwentyItems() throws Exception {
        openTrade("Jo", "Kai");
        run("give Jo DIRT 1344");
        // 1344 is 21 stacks of 64 in slots 0 to 20. An offer holds 4 columns by 5 rows, 20 slots
        // ending at 39, so the twenty-first stack stays in slot 20.
        for (int slot = 0; slot <= 20; slot++) {
            run("click Jo bottom " + slot);
        }
        String shown = run("show Jo");
        assertTrue(shown, shown.startsWith("Jo inventory: 20 DIRT:0 x64\n"));
        assertTrue(shown, shown.contains("39 DIRT:0 x64, 40 STAINED"));
    }

    @Test
    public void acceptTogglesTheWoolAndTwoAcceptsSwapTheOffers() throws Exception {
        run("join Lea trade.trade", "join Max trade.trade", "give Lea DIAMOND 5", "give Lea BREAD 2", "give Max EMERALD 9");
        run("Lea /trade Max", "Max /trade Lea", "click Lea bottom 0", "click Lea bottom 1", "click Max bottom 0");
        run("click Max top 45");
        // Max's click on his wool changes all four partner-side wool blocks in Lea's window from
        // data 14 to 5.
        assertTrue(run("show Lea").contains("49 STAINED_GLASS_PANE:14 x1, 50 WOOL:5 x1, 51 WOOL:5 x1, 52 WOOL:5 x1, 53 WOOL:5 x1"));
        run("click Max top 46");
        // A second click on any of Max's own four wool blocks turns them back.
        assertTrue(run("show Max").contains("45 WOOL:14 x1, 46 WOOL:14 x1, 47 WOOL:14 x1, 48 WOOL:14 x1"));
        run("click Max top 47", "click Lea top 48");
        // After both accept, the offers swap and neither player has a window left.
        assertEquals("Lea inventory: 0 EMERALD:0 x9\nMax inventory: 0 DIAMOND:0 x5, 1 BREAD:0 x2\n", run("show Lea", "show Max"));
        // Max's inventory is full: 2 offered-back stacks plus 2176 / 64 = 34 dirt stacks. The
        // apple he receives is dropped, and Lea's accepting click is still cancelled.
        run("give Lea APPLE 1", "Lea /trade Max", "Max /trade Lea", "click Lea bottom 1", "give Max DIRT 2176", "click Max top 45");
        assertEquals("Dropped APPLE:0 x1 at world 0.0, 64.0, 0.0\nThe click was cancelled\n", run("click Lea top 45"));
    }

    @Test
    public void closingTheWindowCancelsAndGivesEachTheirOffer() throws Exception {
        run("join Ned trade.trade", "join Oz trade.trade", "give Ned IRON_INGOT 7", "give Ned GOLD_INGOT 2", "give Oz STONE 3");
        run("Ned /trade Oz", "Oz /trade Ned", "click Ned bottom 0", "click Ned bottom 1", "click Oz bottom 0", "close Ned");
        // Closing either window ends the trade for both, so Oz's next click is not even cancelled.
        assertEquals("Ned inventory: 0 IRON_INGOT:0 x7, 1 GOLD_INGOT:0 x2\nOz inventory: 0 STONE:0 x3\n", run("show Ned", "show Oz"));
        assertEquals("", run("click Oz bottom 0"));
        run("Ned /trade Oz", "Oz /trade Ned", "click Oz bottom 0", "give Oz DIRT 2304");
        // 2304 is 36 stacks, so the returned stone cannot fit and is dropped.
        assertEquals("Dropped STONE:0 x3 at world 0.0, 64.0, 0.0\n", run("close Oz"));
    }

    @Test
    public void quittingCancelsTheTradeAndDropsTheQuittersRequests() throws Exception {
        run("join Pia trade.trade", "join Quin trade.trade", "give Pia COBBLESTONE 10", "give Pia APPLE 1");
        run("Pia /trade Quin", "Quin /trade Pia", "click Pia bottom 0", "click Pia bottom 1", "quit Quin");
        assertEquals("Pia inventory: 0 COBBLESTONE:0 x10, 1 APPLE:0 x1\n", run("show Pia"));
        // Pia quitting drops her request, so when Quin asks after she rejoins, it is a new request
        // and she gets an invitation.
        run("join Quin trade.trade", "Pia /trade Quin", "quit Pia", "join Pia trade.trade");
        assertTrue(run("Quin /trade Pia").startsWith("Pia receives: "));
    }
}
