package com.seltevex.chatlib.Book.a;

/**
 * Click event for book pieces. Like Hover, its toString output is already escaped for the quoted page string.
 */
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

	@Override
	public String toString() {
		return "\\\"clickEvent\\\":{\\\"action\\\":\\\"" + action + "\\\",\\\"value\\\":\\\"" + Hover.escape(Hover.escape(value))
				+ "\\\"}";
	}
}
