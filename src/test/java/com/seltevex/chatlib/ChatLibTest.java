package com.seltevex.chatlib;

import static com.seltevex.Console.printed;
import static com.seltevex.Console.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.seltevex.chatlib.Book.BookBuilder;
import com.seltevex.chatlib.Book.BookExtra;
import com.seltevex.chatlib.Chat.TextBuilder;
import com.seltevex.chatlib.Chat.a.Achievement;
import com.seltevex.chatlib.Chat.a.Click;
import com.seltevex.chatlib.Chat.a.Statistic;
import com.seltevex.invui.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ChatLibTest {

    /** The book's pages, each read back from its quoted string, as the client reads them. */
    private static String pages(BookBuilder book) {
        StringBuilder pages = new StringBuilder();
        // Gson's parseString is lenient, so the book string's unquoted title and author keys still
        // parse; each page is a JSON string whose content is parsed a second time.
        for (JsonElement page : JsonParser.parseString(book.toString()).getAsJsonObject().getAsJsonArray("pages")) {
            pages.append(JsonParser.parseString(page.getAsString())).append('\n');
        }
        return pages.toString();
    }

    @Test
    public void textBuilderWritesPiecesStylesColorsClickAndHover() {
        // The text holds a quote and a backslash so that the expected output shows both escaped.
        TextBuilder text = new TextBuilder("Sale \"now\" \\o/").bold().italic().underline().strike().scramble().gold()
                .add("shop").click(Click.ClickAction.SUGGEST_COMMAND, "/shop").hover("Opens the shop");
        // Only flags that are true are written. The second chat piece has no color, and the string
        // "null" is expected for it. Its hover comes before its click even though click was called
        // first.
        assertEquals("[\"\",{\"text\":\"Sale \\\"now\\\" \\\\o/\",\"bold\":true,\"italic\":true,\"underlined\":true,"
                + "\"strikethrough\":true,\"obfuscated\":true,\"color\":\"gold\"},{\"text\":\"shop\",\"color\":\"null\","
                + "\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"Opens the shop\"},"
                + "\"clickEvent\":{\"action\":\"suggest_command\",\"value\":\"/shop\"}}]", text.toString());
    }

    @Test
    public void hoverShowsItemsStatisticsAndAchievements() {
        ItemStack sword = new ItemBuilder(Material.DIAMOND_SWORD).lore("Sharp", "Old").enchant(Enchantment.DAMAGE_ALL, 5).toItemStack();
        // Four hovers build on one builder: an item with a custom name and an enchantment, an
        // unnamed stack of three, an air stack, and then a statistic and an achievement.
        String json = new TextBuilder("a").hover(sword).add("b").hover(new ItemStack(Material.APPLE, 3, (short) 0))
                .add("c").hover(new ItemStack(Material.AIR)).add("d").hover(Statistic.JUMP).add("e").hover(Achievement.GET_DIAMONDS).toString();
        assertTrue(json, json.contains("\"value\":\"{id:276,tag:{ench:[{id:16,lvl:5}],display:{Name:\\\"Diamond Sword\\\",Lore:[\\\"Sharp\\\",\\\"Old\\\"]}}}\""));
        // An unnamed stack gets a name from its material plus its amount, as in "Apple x3".
        assertTrue(json, json.contains("\"value\":\"{id:260,tag:{display:{Name:\\\"Apple x3\\\",Lore:[]}}}\""));
        assertTrue(json, json.contains("\"value\":\"{id:0,tag:{display:{Name:\\\"Air\\\",Lore:[]}}}\""));
        // A statistic is also expected under the show_achievement action, with its key as the
        // value.
        assertTrue(json, json.contains("{\"action\":\"show_achievement\",\"value\":\"stat.jump\"}"));
        assertTrue(json, json.contains("{\"action\":\"show_achievement\",\"value\":\"achievement.diamonds\"}"));
        ItemStack renamed = new ItemBuilder(Material.BREAD).name("say \"hi\", [1]").lore("a: b").toItemStack();
        JsonElement hover = JsonParser.parseString(new TextBuilder("s").hover(renamed).toString()).getAsJsonArray().get(1);
        // After JSON parsing, the value still holds \" around the name, one escape level for the
        // NBT string; the comma and brackets inside the name are left as they are.
        assertEquals("{id:297,tag:{display:{Name:\"§rsay \\\"hi\\\", [1]\",Lore:[\"a: b\"]}}}",
                hover.getAsJsonObject().getAsJsonObject("hoverEvent").get("value").getAsString());
    }

    @Test
    public void textHoverAndClickHoldingFalseAreKept() {
        // The word false inside text, hover and click values must not make any of them disappear.
        assertEquals("[\"\",{\"text\":\"false alarm\",\"color\":\"null\",\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"falsetto\"},"
                + "\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/trade falsetto\"}}]",
                new TextBuilder("false alarm").hover("falsetto").click(Click.ClickAction.RUN_COMMAND, "/trade falsetto").toString());
        // Unlike chat pieces, a book piece with no color writes no color key at all.
        assertEquals("[\"\",{\"text\":\"false\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/false\"}}]\n",
                pages(new BookBuilder("T", "A", "false").click(com.seltevex.chatlib.Book.a.Click.ClickAction.RUN_COMMAND, "/false")));
    }

    @Test
    public void bookBuilderWritesPagesPiecesStylesClickAndHover() {
        // page starts the second page, and the styles that follow apply to its piece. The array
        // hover becomes an object with an empty text and the pieces under extra.
        BookBuilder book = new BookBuilder("Guide", "Ann", "Say \"hi\" \\").bold().underline().dark_red().add("next")
                .click(com.seltevex.chatlib.Book.a.Click.ClickAction.CHANGE_PAGE, "2").hover("Turn")
                .page("Two").italic().hover(new BookExtra[] {new BookExtra("x").red(), new BookExtra("y")});
        assertEquals("[\"\",{\"text\":\"Say \\\"hi\\\" \\\\\",\"bold\":true,\"underlined\":true,\"color\":\"dark_red\"},"
                + "{\"text\":\"next\",\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"Turn\"},"
                + "\"clickEvent\":{\"action\":\"change_page\",\"value\":\"2\"}}]\n"
                + "[\"\",{\"text\":\"Two\",\"italic\":true,\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"\","
                + "\"extra\":[{\"text\":\"x\",\"color\":\"red\"},{\"text\":\"y\",\"color\":\"null\"}]}}}]\n", pages(book));
        // testMC gives a give command for a written book whose pages list starts with the escaped
        // first page.
        assertTrue(book.testMC().startsWith("give @a written_book 1 0 {pages:[\"[\\\"\\\",{"));
        assertTrue(book.toString().endsWith("\"],title:\"Guide\",author:\"Ann\"}"));
    }

    @Test
    public void sendAndSendAllDeliverTheMessageAndEachBookPage() throws Exception {
        org.bukkit.craftbukkit.Main.start();
        run("join Ann", "join Ben");
        // test prints the bare JSON first. The builder is not reset by sending, so sendAll after
        // add carries both pieces to Ann and then Ben, in join order.
        String printed = printed(() -> new TextBuilder("hi").green().test().send(Bukkit.getPlayerExact("Ben")).add("all").sendAll());
        assertEquals("[\"\",{\"text\":\"hi\",\"color\":\"green\"}]\n"
                + "Ben receives: [\"\",{\"text\":\"hi\",\"color\":\"green\"}]\n"
                + "Ann receives: [\"\",{\"text\":\"hi\",\"color\":\"green\"},{\"text\":\"all\",\"color\":\"null\"}]\n"
                + "Ben receives: [\"\",{\"text\":\"hi\",\"color\":\"green\"},{\"text\":\"all\",\"color\":\"null\"}]\n", printed);
        String one = "[\"\",{\"text\":\"hi\"}]\n";
        String two = "[\"\",{\"text\":\"two\",\"bold\":true}]\n";
        // A book is sent one page per message. For sendAll the pages form the outer loop: page one
        // goes to Ann and Ben, then page two to both.
        assertEquals("Ann receives: " + one + "Ann receives: " + two + "Ann receives: " + one + "Ben receives: " + one
                + "Ann receives: " + two + "Ben receives: " + two,
                printed(() -> new BookBuilder("Guide", "Ann", "hi").page("two").bold().send(Bukkit.getPlayerExact("Ann")).sendAll()));
    }
}
