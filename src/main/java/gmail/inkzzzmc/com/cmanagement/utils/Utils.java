package gmail.inkzzzmc.com.cmanagement.utils;

import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Utils {

	/**
	 * Four groups of one to three digits joined by dots, anywhere in the text.
	 */
	private static final Pattern IP = Pattern.compile("\\b\\d{1,3}(\\.\\d{1,3}){3}\\b");
	
	public static String color(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	
	public static void sendDebug(String message) {
		Bukkit.getConsoleSender().sendMessage(message);
	}
	
	public static boolean checkForIp(String message) {
		return IP.matcher(message).find();
	}
	
	/**
	 * Sent to every online player with cmanagement.staff.
	 */
	public static void messageStaff(String message) {
		Bukkit.broadcast(message, "cmanagement.staff");
	}
	
	public static boolean capLock(String message, int max) {
		int caps = 0;
		for(char c : message.toCharArray()) {
			if(Character.isUpperCase(c)) {
				caps++;
			}
		}
		return caps > max;
	}
	
	public static String getStars(String word) {
		return "*".repeat(word.length());
	}
}
