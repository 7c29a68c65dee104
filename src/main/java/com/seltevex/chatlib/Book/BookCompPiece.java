/*
 * Holds one run of book text with its optional formatting. Only the text is fixed by the
 * constructor; the five style flags, the color and the hover and click events start as false or
 * null and change only through their setters.
 */
package com.seltevex.chatlib.Book;

import com.seltevex.chatlib.Book.a.Click;
import com.seltevex.chatlib.Book.a.Hover;

/**
 * One piece of a book page: its text, style, color, hover and click.
 */
public class BookCompPiece {

	/**
	 * Only the constructor assigns this, and a null argument is kept as is.
	 */
	private String text;
	private boolean bold;
	private boolean italic;
	private boolean underlined;
	private boolean strikethrough;
	private boolean obfuscated;
	/**
	 * Any string is stored, null included, and nothing checks it against known color names.
	 */
	private String color;
	private Hover hoverEvent;
	private Click clickEvent;

	public BookCompPiece(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public boolean isBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public boolean isItalic() {
		return italic;
	}

	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	public boolean isUnderlined() {
		return underlined;
	}

	public void setUnderlined(boolean underlined) {
		this.underlined = underlined;
	}

	public boolean isStrikethrough() {
		return strikethrough;
	}

	public void setStrikethrough(boolean strikethrough) {
		this.strikethrough = strikethrough;
	}

	public boolean isObfuscated() {
		return obfuscated;
	}

	public void setObfuscated(boolean obfuscated) {
		this.obfuscated = obfuscated;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public Hover getHoverEvent() {
		return hoverEvent;
	}

	public void setHoverEvent(Hover hoverEvent) {
		this.hoverEvent = hoverEvent;
	}

	public Click getClickEvent() {
		return clickEvent;
	}

	public void setClickEvent(Click clickEvent) {
		this.clickEvent = clickEvent;
	}
}
