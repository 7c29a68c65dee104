/*
 * Holds one text run with an optional color for a book hover list and writes it as a component
 * object, escaped twice to the same level as BookBuilder's piece output so it can sit inside a
 * page string. Each color method sets the color and returns the same object for chaining.
 */
package com.seltevex.chatlib.Book;

public class BookExtra {

	private String text;
	/**
	 * Stays null until a color method runs; toString then writes the word null as the color, since
	 * both escape passes turn null into null.
	 */
	private String color;
	
	public BookExtra(String text) {
		this.text = text;
	}
	
	@Override
	public String toString(){
		// Example: text Hi with color red gives {\"text\":\"Hi\",\"color\":\"red\"}.
		return "{\\\"text\\\":\\\"" + escape(escape(text)) + "\\\",\\\"color\\\":\\\"" + escape(escape(color)) + "\\\"}";
	}
	
	private static String escape(String value){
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

	public String getColor() {
		return color;
	}

	/**
	 * Private, so outside code can set color only through the named color methods below.
	 */
	private void setColor(String color) {
		this.color = color;
	}
	
	public BookExtra black(){
		setColor("black");
		return this;
	}
	public BookExtra dark_blue(){
		setColor("dark_blue");
		return this;
	}
	public BookExtra dark_green(){
		setColor("dark_green");
		return this;
	}
	public BookExtra dark_aqua(){
		setColor("dark_aqua");
		return this;
	}
	public BookExtra dark_red(){
		setColor("dark_red");
		return this;
	}
	public BookExtra dark_purple(){
		setColor("dark_purple");
		return this;
	}
	public BookExtra gold(){
		setColor("gold");
		return this;
	}
	public BookExtra gray(){
		setColor("gray");
		return this;
	}
	public BookExtra dark_gray(){
		setColor("dark_gray");
		return this;
	}
	public BookExtra blue(){
		setColor("blue");
		return this;
	}
	public BookExtra green(){
		setColor("green");
		return this;
	}
	public BookExtra aqua(){
		setColor("aqua");
		return this;
	}
	public BookExtra red(){
		setColor("red");
		return this;
	}
	public BookExtra light_purple(){
		setColor("light_purple");
		return this;
	}
	public BookExtra yellow(){
		setColor("yellow");
		return this;
	}
	public BookExtra white(){
		setColor("white");
		return this;
	}
}
