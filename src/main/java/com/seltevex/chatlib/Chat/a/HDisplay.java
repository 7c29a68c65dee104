/*
 * Holds an item's display name and lore and renders them as the display compound of an item tag
 * string, which HNbt places after the optional enchantment list.
 */
package com.seltevex.chatlib.Chat.a;

import com.seltevex.chatlib.Chat.TextBuilder;

import java.util.List;

public class HDisplay {
    private String Name;
    private List<String> Lore;

    public HDisplay(String Name, List<String> Lore) {
        this.Name = Name;
        this.Lore = Lore;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<String> getLore() {
        return Lore;
    }

    public void setLore(List<String> lore) {
        Lore = lore;
    }

    /**
     * Joins the lore as quoted strings separated by commas, each passed through
     * TextBuilder.escape; with name N and lore [a, b], for values escape leaves unchanged, the
     * result is display:{Name:"N",Lore:["a","b"]}.
     */
    public String toString() {
        String loreString = "";
        boolean first = true;
        if(getLore() != null) {
            for(String s : getLore()) {
                if(first) {
                    loreString+="\"" + TextBuilder.escape(s) + "\"";
                    first = false;
                } else {
                    loreString+=",\"" + TextBuilder.escape(s) + "\"";
                }
            }
            return "display:{" + (getName() != null ? "Name:\"" + TextBuilder.escape(getName()) + "\"," : "") + "Lore:[" + loreString + "]}";
        } else {
            // With null lore the Lore key is dropped and no comma follows the name; a null name
            // drops the Name key in both branches, and an empty lore list still gives Lore:[].
            return "display:{" + (getName() != null ? "Name:\"" + TextBuilder.escape(getName()) + "\"": "") + "}";
        }
    }
}
