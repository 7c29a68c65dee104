/*
 * Combines an optional enchantment list and a display block into one item tag string of the form
 * {ench:[...],display:{...}}, which Hover uses for show_item values.
 */
package com.seltevex.chatlib.Chat.a;

public class HNbt {
    private HEnchantList ench;
    private HDisplay display;

    public HNbt(HEnchantList ench, HDisplay display) {
        this.ench = ench;
        this.display = display;
    }

    /**
     * The ench part and its comma are skipped when ench is null, but display is read without a
     * check, so it must be set before toString.
     */
    public String toString() {
        return "{" + (getEnch() != null ? getEnch().toString() + "," : "") + getDisplay().toString() + "}";
    }

    public HEnchantList getEnch() {
        return ench;
    }

    public void setEnch(HEnchantList ench) {
        this.ench = ench;
    }

    public HDisplay getDisplay() {
        return display;
    }

    public void setDisplay(HDisplay display) {
        this.display = display;
    }
}
