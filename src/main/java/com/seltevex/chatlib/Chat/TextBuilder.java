/*
 * Builds one chat message from a list of styled text pieces and sends it as one chat packet to one
 * player or to every online player. Each style, color, click and hover call changes only the
 * newest piece, so text is added first and styled after. Unlike the book builder, the output is
 * plain component JSON with one level of escaping, passed straight to the server's chat
 * serializer.
 */
package com.seltevex.chatlib.Chat;

import com.seltevex.chatlib.Chat.a.Achievement;
import com.seltevex.chatlib.Chat.a.Click;
import com.seltevex.chatlib.Chat.a.Hover;
import com.seltevex.chatlib.Chat.a.Statistic;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_9_R1.IChatBaseComponent;
import net.minecraft.server.v1_9_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class TextBuilder {
	
	/**
	 * Never empty: the constructor adds the first piece and nothing here removes one, which last()
	 * needs.
	 */
	private List<TextCompPiece> textCompList = new ArrayList<TextCompPiece>();
	
	public TextBuilder(String text){
		textCompList.add(new TextCompPiece(text));
	}
	
	/**
	 * Casts to CraftPlayer to reach the connection, so p must be the server's own player type.
	 */
	public TextBuilder send(Player p) {
		PacketPlayOutChat packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a(this.toString()));
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		return this;
	}
	
	public TextBuilder sendAll(){
		// One packet is built and reused for every online player.
		PacketPlayOutChat packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a(this.toString()));
		for (Player p : Bukkit.getOnlinePlayers())
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		return this;
	}
	
	/**
	 * Later style, click and hover calls go to this new piece, not to earlier ones.
	 */
	public TextBuilder add(String text){
		textCompList.add(new TextCompPiece(text));
		return this;
	}
	
	public TextBuilder click(Click.ClickAction action, String data){
		last().setClickEvent(new Click(action, data));
		return this;
	}
	
	/**
	 * Each hover overload sets the newest piece's hover from the given item, text, statistic or
	 * achievement.
	 */
	public TextBuilder hover(ItemStack item){
		last().setHoverEvent(new Hover(item));
		return this;
	}
	
	public TextBuilder hover(String text){
		last().setHoverEvent(new Hover(text));
		return this;
	}
	
	public TextBuilder hover(Statistic statistic){
		last().setHoverEvent(new Hover(statistic));
		return this;
	}
	
	public TextBuilder hover(Achievement achievement){
		last().setHoverEvent(new Hover(achievement));
		return this;
	}
	
	public TextBuilder bold(){
		last().setBold(true);
		return this;
	}
	public TextBuilder italic(){
		last().setItalic(true);
		return this;
	}
	public TextBuilder underline(){
		last().setUnderlined(true);
		return this;
	}
	public TextBuilder strike(){
		last().setStrikethrough(true);
		return this;
	}
	public TextBuilder scramble(){
		last().setObfuscated(true);
		return this;
	}
	
	public TextBuilder black(){
		last().setColor("black");
		return this;
	}
	public TextBuilder dark_blue(){
		last().setColor("dark_blue");
		return this;
	}
	public TextBuilder dark_green(){
		last().setColor("dark_green");
		return this;
	}
	public TextBuilder dark_aqua(){
		last().setColor("dark_aqua");
		return this;
	}
	public TextBuilder dark_red(){
		last().setColor("dark_red");
		return this;
	}
	public TextBuilder dark_purple(){
		last().setColor("dark_purple");
		return this;
	}
	public TextBuilder gold(){
		last().setColor("gold");
		return this;
	}
	public TextBuilder gray(){
		last().setColor("gray");
		return this;
	}
	public TextBuilder dark_gray(){
		last().setColor("dark_gray");
		return this;
	}
	public TextBuilder blue(){
		last().setColor("blue");
		return this;
	}
	public TextBuilder green(){
		last().setColor("green");
		return this;
	}
	public TextBuilder aqua(){
		last().setColor("aqua");
		return this;
	}
	public TextBuilder red(){
		last().setColor("red");
		return this;
	}
	public TextBuilder light_purple(){
		last().setColor("light_purple");
		return this;
	}
	public TextBuilder yellow(){
		last().setColor("yellow");
		return this;
	}
	public TextBuilder white(){
		last().setColor("white");
		return this;
	}
	
	/**
	 * Would throw on an empty list, which the constructor prevents.
	 */
	private TextCompPiece last(){
		return textCompList.get(textCompList.size()-1);
	}
	
	public TextBuilder test(){
		System.out.println(toString());
		return this;
	}
	
	@Override
	public String toString(){
		// The leading empty string is the array's parent, so pieces do not inherit style from one
		// another. Example: one piece Hi, bold and red, gives
		// ["",{"text":"Hi","bold":true,"color":"red"}].
		String result = "[\"\",";
		
		boolean first = true;
		for (TextCompPiece piece : textCompList){
			if (first){
				result += compToString(piece);
				first = false;
			}else{
				result += "," + compToString(piece);
			}
		}
		
		return result + "]";
	}
	
	private String compToString(TextCompPiece comp){
		String result = "{";
		
		List<String> vars = new ArrayList<String>();
		vars.add(var("text", comp.getText()));
		vars.add(var("bold", comp.isBold()));
		vars.add(var("italic", comp.isItalic()));
		vars.add(var("underlined", comp.isUnderlined()));
		vars.add(var("strikethrough", comp.isStrikethrough()));
		vars.add(var("obfuscated", comp.isObfuscated()));
		// Color is always written here; a null color goes through escape and becomes the string
		// null.
		vars.add(var("color", comp.getColor()));
		if (comp.getHoverEvent() != null)
			vars.add(comp.getHoverEvent().toString());
		if (comp.getClickEvent() != null)
			vars.add(comp.getClickEvent().toString());
		
		// false flags are left out of the output
		boolean first = true;
		for (String var : vars) {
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
	
	private String var(String key, String value){
		// One escape pass is enough because this JSON goes to the serializer unwrapped; a"b
		// becomes a\"b.
		return "\"" + key + "\":\"" + escape(value) + "\"";
	}
	
	/**
	 * Public and static so other code can escape the same way; null gives the text null and chars
	 * below 0x20 become a backslash-u escape with four hex digits.
	 */
	public static String escape(String value){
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
	 * Unquoted, so the :false filter in compToString can drop unset flags.
	 */
	private String var(String key, boolean value){
		return "\"" + key + "\":" + value;
	}
}
