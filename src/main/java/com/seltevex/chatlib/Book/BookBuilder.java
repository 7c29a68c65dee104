/*
 * Builds a written book as pages of styled text pieces and renders it in two forms. toString gives
 * the book form with title and author, while send and sendAll deliver each page as its own chat
 * message. The fluent methods act on the newest page and, for styles, clicks and hovers, on that
 * page's newest piece, so calls must go in the order page, add, then styling. Page JSON is nested
 * as strings inside a string array, so piece text is escaped twice.
 */
package com.seltevex.chatlib.Book;

import com.seltevex.chatlib.Book.a.Click;
import com.seltevex.chatlib.Book.a.Hover;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.server.v1_9_R1.IChatBaseComponent;
import net.minecraft.server.v1_9_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class BookBuilder {
	
	private String title;
	private String author;
	/**
	 * Never empty: the constructor adds the first page and nothing in this class removes one,
	 * which last() relies on.
	 */
	private List<BookPage> pages = new ArrayList<BookPage>();
	
	public BookBuilder(String title, String author, String text) {
		this.title = title;
		this.author = author;
		pages.add(new BookPage(text));
	}
	
	/**
	 * Casts to CraftPlayer to reach the player's connection, so p must be the server's own player
	 * type; returns this so calls can chain.
	 */
	public BookBuilder send(Player p) {
		// Each page goes as one chat message: the page strings, read back, are chat components.
		for (JsonElement page : new JsonParser().parse("[\"" + pagesToString() + "\"]").getAsJsonArray()) {
			// getAsString undoes the outer escaping, so for a one-piece page the serializer gets
			// ["",{"text":"Hi"}].
			PacketPlayOutChat packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a(page.getAsString()));
			((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
		}
		return this;
	}
	
	public BookBuilder sendAll(){
		// Each page's packet is built once and the same instance goes to every online player.
		for (JsonElement page : new JsonParser().parse("[\"" + pagesToString() + "\"]").getAsJsonArray()) {
			PacketPlayOutChat packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a(page.getAsString()));
			for (Player p : Bukkit.getOnlinePlayers())
				((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
		}
		return this;
	}
	
	/**
	 * Starts a new page holding one piece; later add and style calls go to it, not to earlier
	 * pages.
	 */
	public BookBuilder page(String text){
		pages.add(new BookPage(text));
		return this;
	}
	
	/**
	 * Appends a piece to the newest page only; formatting set before this call stays on the
	 * earlier piece.
	 */
	public BookBuilder add(String text){
		last().add(text);
		return this;
	}
	
	/**
	 * Like the style and color methods below, this acts only on the newest piece of the newest
	 * page.
	 */
	public BookBuilder click(Click.ClickAction action, String data){
		last().last().setClickEvent(new Click(action, data));
		return this;
	}
	
	public BookBuilder hover(String text){
		last().last().setHoverEvent(new Hover(text));
		return this;
	}
	
	/**
	 * The hover shows the extras as one component list, each extra with its own text and color.
	 */
	public BookBuilder hover(BookExtra[] extras){
		last().last().setHoverEvent(new Hover(extras));
		return this;
	}
	
	public BookBuilder bold(){
		last().last().setBold(true);
		return this;
	}
	public BookBuilder italic(){
		last().last().setItalic(true);
		return this;
	}
	public BookBuilder underline(){
		last().last().setUnderlined(true);
		return this;
	}
	public BookBuilder strike(){
		last().last().setStrikethrough(true);
		return this;
	}
	public BookBuilder scramble(){
		last().last().setObfuscated(true);
		return this;
	}
	
	/**
	 * The color name is written into the piece's color field as given.
	 */
	public BookBuilder black(){
		last().last().setColor("black");
		return this;
	}
	public BookBuilder dark_blue(){
		last().last().setColor("dark_blue");
		return this;
	}
	public BookBuilder dark_green(){
		last().last().setColor("dark_green");
		return this;
	}
	public BookBuilder dark_aqua(){
		last().last().setColor("dark_aqua");
		return this;
	}
	public BookBuilder dark_red(){
		last().last().setColor("dark_red");
		return this;
	}
	public BookBuilder dark_purple(){
		last().last().setColor("dark_purple");
		return this;
	}
	public BookBuilder gold(){
		last().last().setColor("gold");
		return this;
	}
	public BookBuilder gray(){
		last().last().setColor("gray");
		return this;
	}
	public BookBuilder dark_gray(){
		last().last().setColor("dark_gray");
		return this;
	}
	public BookBuilder blue(){
		last().last().setColor("blue");
		return this;
	}
	public BookBuilder green(){
		last().last().setColor("green");
		return this;
	}
	public BookBuilder aqua(){
		last().last().setColor("aqua");
		return this;
	}
	public BookBuilder red(){
		last().last().setColor("red");
		return this;
	}
	public BookBuilder light_purple(){
		last().last().setColor("light_purple");
		return this;
	}
	public BookBuilder yellow(){
		last().last().setColor("yellow");
		return this;
	}
	public BookBuilder white(){
		last().last().setColor("white");
		return this;
	}
	
	/**
	 * Relies on pages never being empty; get(size-1) would throw on an empty list.
	 */
	private BookPage last(){
		return pages.get(pages.size()-1);
	}
	
	public BookBuilder test(){
		System.out.println(toString());
		return this;
	}
	
	/**
	 * Only returns a command string that gives every player the book; nothing is run here.
	 */
	public String testMC(){
		return "give @a written_book 1 0 " + toString();
	}
	
	@Override
	public String toString(){
		// Title and author are quoted and escaped, as the page strings are.
		return "{pages:[\"" + pagesToString() + "\"],title:\""+escape(title)+"\",author:\""+escape(author)+"\"}";
	}
	
	/**
	 * Each page becomes [\"\",piece,piece] with its quotes pre-escaped, and pages are joined by
	 * "," so that wrapping the result in [" and "] gives a JSON array of strings, one per page.
	 * Example: two one-piece pages give [\"\",{\"text\":\"A\"}]","[\"\",{\"text\":\"B\"}].
	 */
	public String pagesToString(){
		String result = "";
		
		boolean firstPage = true;
		for (BookPage page : pages){
			boolean firstInPage = true;
			// The empty first element is the array's parent, so no piece inherits style from the
			// piece before it.
			String pageString = "[\\\"\\\",";
			for (BookCompPiece piece : page.getLines()){
				if (firstInPage){
					pageString += compToString(piece);
					firstInPage = false;
				}else{
					pageString += "," + compToString(piece);
				}
			}
			
			pageString += "]";
			
			if (firstPage){
				result += pageString;
				firstPage = false;
			}else{
				result += "\",\"" + pageString;
			}
		}
		
		return result;
	}
	
	/**
	 * Turns one piece into a component object whose quotes are escaped for the outer string, e.g.
	 * {\"text\":\"Hi\",\"bold\":true}.
	 */
	private String compToString(BookCompPiece comp){
		String result = "{";
		
		List<String> vars = new ArrayList<String>();
		vars.add(var("text", comp.getText()));
		vars.add(var("bold", comp.isBold()));
		vars.add(var("italic", comp.isItalic()));
		vars.add(var("underlined", comp.isUnderlined()));
		vars.add(var("strikethrough", comp.isStrikethrough()));
		vars.add(var("obfuscated", comp.isObfuscated()));
		// A missing color is left out entirely here, unlike in TextBuilder.
		if (comp.getColor() != null)
			vars.add(var("color", comp.getColor()));
		// Hover writes its own hoverEvent key and value at this same escape level.
		if (comp.getHoverEvent() != null)
			vars.add(comp.getHoverEvent().toString());
		if (comp.getClickEvent() != null)
			vars.add(comp.getClickEvent().toString());
		
		// false flags are left out of the output
		boolean first = true;
		for (String var : vars) {
			// String entries from var end in an escaped quote, so this test drops only boolean
			// entries set to false.
			if (var.endsWith(":false"))
				continue;
			if (first) {
				result += var;
				first = false;
			} else {
				result += "," + var;
			}
		}
		
		return result + "}";
	}
	
	/**
	 * Escapes twice: the inner pass for the page JSON, the outer for the string holding the page.
	 * A value a"b becomes a\\\"b, which reads back as a\"b and then as a"b.
	 */
	private String var(String key, String value){
		return "\\\"" + key + "\\\":\\\"" + escape(escape(value)) + "\\\"";
	}
	
	/**
	 * Fits a string inside JSON quotes: quote and backslash get a leading backslash, chars below
	 * 0x20 become a backslash-u escape with four hex digits, and null becomes the text null.
	 */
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
	
	/**
	 * Booleans go unquoted, so the false filter in compToString can match their :false ending.
	 */
	private String var(String key, boolean value){
		return "\\\"" + key + "\\\":" + value;
	}
}
