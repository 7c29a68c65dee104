/*
 * Collects HEnchant entries and renders them as an ench list, joining each entry's own toString
 * with commas inside ench:[...].
 */
package com.seltevex.chatlib.Chat.a;

import java.util.ArrayList;
import java.util.List;

public class HEnchantList {
    private List<HEnchant> enchants = new ArrayList<>();

    /**
     * Copies the elements into this object's own list, so later changes to the argument are not
     * seen; a null argument throws NullPointerException.
     */
    public HEnchantList(List<HEnchant> enchants) {
        for(HEnchant e : enchants) getEnchants().add(e);
    }

    public List<HEnchant> getEnchants() {
        return enchants;
    }

    /**
     * Unlike the constructor, keeps the caller's list itself.
     */
    public void setEnchants(List<HEnchant> enchants) {
        this.enchants = enchants;
    }

    public String toString() {
        String enchantList = "";
        boolean first = true;
        for (HEnchant h : getEnchants()) {
            if(first) {
                enchantList += h.toString();
                first = false;
            } else {
                enchantList += "," + h.toString();
            }
        }
        return "ench:[" + enchantList + "]";
    }
}
