package com.seltevex.invui;

import static com.seltevex.Console.run;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class InvUiTest {

    private static String tag(ItemStack item) {
        // The item must carry a tag, or getTag gives null and toString throws.
        return CraftItemStack.asNMSCopy(item).getTag().toString();
    }

    @Test
    public void itemBuilderPutsEverySettingIntoTheItem() {
        ItemStack item = new ItemBuilder(Material.WOOL).amount(4).data(3).name("Blade").lore("Sharp", "Old")
                .enchant(Enchantment.DURABILITY, 2).unbreakable().hideFlags().customTag("owner", "Ann").looksEnchanted().toItemStack();
        assertEquals("WOOL:3 x4", item.getType() + ":" + item.getDurability() + " x" + item.getAmount());
        // The name and each lore line get a §r prefix. The tag keys follow the stub compound's
        // insertion order. looksEnchanted keeps an existing ench list.
        assertEquals("{display:{Name:\"\u00A7rBlade\",Lore:[\"\u00A7rSharp\",\"\u00A7rOld\"]},HideFlags:63,Unbreakable:1,"
                + "owner:\"Ann\",ench:[{id:34,lvl:2}]}", tag(item));
        // With no enchantment, looksEnchanted adds an empty ench list.
        assertEquals("{display:{Lore:[\"\u00A7rRed\"]},ench:[]}",
                tag(new ItemBuilder(Material.APPLE).lore(Arrays.asList("Red")).looksEnchanted().toItemStack()));
    }

    @Test
    public void giveToAddsTheItemOrPutsItInTheSlot() throws Exception {
        org.bukkit.craftbukkit.Main.start();
        run("join Cy", "give Cy STONE");
        Player cy = Bukkit.getPlayerExact("Cy");
        new ItemBuilder(Material.BREAD).amount(10).giveTo(cy).giveTo(cy, 8);
        // Slot 0 already holds stone, so giveTo without a slot fills slot 1, and giveTo with slot
        // 8 sets slot 8.
        assertEquals("Cy inventory: 0 STONE:0 x1, 1 BREAD:0 x10, 8 BREAD:0 x10\n", run("show Cy"));
    }

    @Test
    public void lockedWindowCancelsClicksInsideItOnly() throws Exception {
        org.bukkit.craftbukkit.Main.start();
        run("join Di", "give Di STONE");
        CustomInventory shop = new CustomInventory("Shop", 9, true);
        shop.addItem(new ItemStack(Material.EMERALD), 2);
        shop.open(Bukkit.getPlayerExact("Di"));
        // Of the two clicks, only the one at top slot 2 inside the locked shop is cancelled; the
        // click in Di's own inventory prints nothing.
        assertEquals("Di inventory: 0 STONE:0 x1\nDi window Shop: 2 EMERALD:0 x1\nThe click was cancelled\n",
                run("show Di", "click Di top 2", "click Di bottom 0"));
        new CustomInventory("Chest", 9, false).open(Bukkit.getPlayerExact("Di"));
        // An unlocked window lets the same click through, so nothing is printed.
        assertEquals("", run("click Di top 2"));
    }
}
