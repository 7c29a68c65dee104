/*
 * Writes an item id and tag as unquoted NBT; toString needs a non-null tag.
 */
package com.seltevex.chatlib.Chat.a;

public class HItem {
    private int id;
    private HNbt tag;

    public HItem(int id, HNbt tag) {
        this.id = id;
        this.tag = tag;
    }

    public String toString() {
        return "{id:" + id + ",tag:" + tag.toString() + "}";
    }
}
