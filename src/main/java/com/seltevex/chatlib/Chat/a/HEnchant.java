/*
 * Writes an enchantment id and level in unquoted NBT form, e.g. {id:16,lvl:5}.
 */
package com.seltevex.chatlib.Chat.a;

public class HEnchant {
    private int id;
    private int lvl;

    public HEnchant(int id, int lvl) {
        this.id = id;
        this.lvl = lvl;
    }

    public String toString() {
        return "{id:" + id + ",lvl:" + lvl + "}";
    }
}
