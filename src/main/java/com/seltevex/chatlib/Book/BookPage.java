/*
 * Holds one page's ordered pieces, starting with one piece from the constructor text; add appends
 * a piece and last returns the newest one, which BookBuilder styles.
 */
package com.seltevex.chatlib.Book;

import java.util.ArrayList;
import java.util.List;

public class BookPage {

	private List<BookCompPiece> lines = new ArrayList<BookCompPiece>();

	public BookPage(String text) {
		lines.add(new BookCompPiece(text));
	}

	public BookCompPiece last() {
		return lines.get(lines.size() - 1);
	}

	public void add(String text) {
		lines.add(new BookCompPiece(text));
	}
	
	public List<BookCompPiece> getLines(){
		return this.lines;
	}
}
