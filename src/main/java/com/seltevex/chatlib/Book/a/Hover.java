/*
 * Builds the hoverEvent entry of a book piece as escaped key-value text for BookBuilder's
 * component output. Plain text values are escaped twice like other piece fields, while a list of
 * BookExtra items is wrapped into a component object and inserted unquoted, as valueIsJson
 * records. Only show_text is defined as an action.
 */
package com.seltevex.chatlib.Book.a;

import com.seltevex.chatlib.Book.BookExtra;

public class Hover {

	public enum Action {
		SHOW_TEXT;

		public String getText() {
			// Lower-casing the name gives the wire name, e.g. SHOW_TEXT becomes show_text.
			return name().toLowerCase();
		}
	}

	private String action;
	private String value;
	/**
	 * Set true only by the BookExtra constructor; the setters leave it unchanged.
	 */
	private boolean valueIsJson = false;
	
	public Hover(BookExtra[] extras){
		this.action = Action.SHOW_TEXT.getText();
		this.value = extrasToString(extras);
		valueIsJson = true;
	}
	
	private String extrasToString(BookExtra[] extras){
		// The empty text is the parent and the extras follow it as children; an empty array gives
		// an empty extra list.
		String result = "{\\\"text\\\":\\\"\\\",\\\"extra\\\":[";
		
		boolean first = true;
		for (BookExtra extra : extras){
			if (first){
				result += extra.toString();
				first = false;
			}else{
				result += "," + extra.toString();
			}
		}
		
		result += "]}";
		
		return result;
	}

	public Hover(String text){
		this.action = Action.SHOW_TEXT.getText();
		this.value = text;
	}
	
	public Hover(Action action, String value) {
		this.action = action.getText();
		this.value = value;
	}

	@Override
	public String toString() {
		// A JSON value goes in as built, since each BookExtra inside it is already escaped to this
		// level.
		if (valueIsJson)
			return "\\\"hoverEvent\\\":{\\\"action\\\":\\\"" + getAction() + "\\\",\\\"value\\\":" + getValue()
					+ "}";
		else
			return "\\\"hoverEvent\\\":{\\\"action\\\":\\\"" + escape(escape(getAction())) + "\\\",\\\"value\\\":\\\"" + escape(escape(getValue()))
					+ "\\\"}";
	}
	
	static String escape(String value){
		if (value == null)
			return "null";
		StringBuilder sb = new StringBuilder();
		for (char c : value.toCharArray()){
			if (c == '"')
				sb.append("\\\"");
			else if (c == '\\')
				sb.append("\\\\");
			else if (c < 0x20)
				sb.append(String.format("\\u%04x", (int) c));
			else
				sb.append(c);
		}
		return sb.toString();
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
