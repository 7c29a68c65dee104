/*
 * Writes a click action and value as the member "clickEvent":{...} with no outer braces, for
 * joining into a component object; SUGGEST_COMMAND becomes "suggest_command".
 */
package com.seltevex.chatlib.Chat.a;

import com.seltevex.chatlib.Chat.TextBuilder;

public class Click {

    public enum ClickAction {
        OPEN_URL, RUN_COMMAND, SUGGEST_COMMAND, CHANGE_PAGE
    }

    private String action;
    private String value;

    public Click(ClickAction action, String value) {
        this.action = action.name().toLowerCase();
        this.value = value;
    }

    public String toString() {
        return "\"clickEvent\":{\"action\":\"" + action + "\",\"value\":\"" + TextBuilder.escape(value) + "\"}";
    }
}
