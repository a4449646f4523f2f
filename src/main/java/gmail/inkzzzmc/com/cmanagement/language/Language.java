/*
 * Enumerates every chat message with its messages.yml key and default text. loadMessages, called
 * from Main on enable, replaces each default with the file's text or writes missing keys back and
 * saves the file. getMessage substitutes the prefix and passes the result through Utils.color, and
 * replaceValues further fills in the player name.
 */
package gmail.inkzzzmc.com.cmanagement.language;

import gmail.inkzzzmc.com.cmanagement.utils.FileUtil;
import gmail.inkzzzmc.com.cmanagement.utils.Utils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public enum Language {

	PREFIX("PREFIX", "&8[&a&lcManagement&8]"),
	CLEAR_CHAT("CLEAR_CHAT", "%prefix% &e%player% &7&ohas cleared the chat!"),
	MUTE_CHAT("MUTE_CHAT", "%prefix% &7&oYou have %toggle% the chat!"),
	GLOBAL_MUTE_CHAT("GLOBAL_MUTE_CHAT", "%prefix% &e%player% &7&ohas %toggle% the chat!"),
	CHAT_MUTED("CHAT_MUTED", "%prefix% &7&oThe chat is currently muted!"),
	ADVERTISING("ADVERTISING", "%prefix% &e%player% &7&oappears to be advertising: &e%message%&7."),
	TOO_MANY_CAPS("TOO_MANY_CAPS", "%prefix% &cYou appear to be using too many capital letters within your message!"),
	
	WORD_REMOVE("WORD_REMOVE", "%prefix% &7You have removed &e%word% &7from the blocked words list!"),
	WORD_ADD("WORD_ADD", "%prefix% &7You have added &e%word% &7to the blocked words list!"),
	WORD_DOES_NOT_EXSIST("WORD_DOES_NOT_EXSIST", "%prefix% &e%word% &7isn't in the blocked words list!"),
	/**
	 * Its key is spelt differently from the constant name, so the file entry is WORD_EXISTS.
	 */
	WORD_EXSISTS("WORD_EXISTS", "%prefix% &e%word% &7is already in the blacklist!"),
	
	USAGE("USAGE", "&8> &7/cmanagement <add|remove> <word>"),
	NO_PERMISSION("NO_PERMISSION", "%prefix% &cYou don't have permission!");
	
	private final String path;
	private String message;
	
	/**
	 * Read once when the enum class initialises, after the constants are built.
	 */
	private static final FileConfiguration lang = FileUtil.getFile("messages.yml");
	
	Language(String path, String message) {
		this.path = path;
		this.message = message;
	}
	
	public String getPath() {
		return path;
	}
	
	public String getRawMessage() {
		return message;
	}
	
	public String getMessage() {
		// Uses PREFIX's raw text, so a customised prefix applies; e.g. CHAT_MUTED becomes the
		// prefix, a space, then the rest, before colouring.
		return Utils.color(getRawMessage().replace("%prefix%", PREFIX.getRawMessage()));
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String replaceValues(Player player) {
		String current = getMessage();
		// With a null player the %player% token is left in place.
		if(player != null) {
			current = current.replace("%player%", player.getName());
		}
		return current;
	}
	
	public static void loadMessages() {
		boolean save = false;
		// Take messages from the file; keys missing there get the defaults written back
		for(Language l : values()) {
			if(lang.contains(l.getPath())) {
				l.setMessage(lang.getString(l.getPath()));
			} else {
				lang.set(l.getPath(), l.getRawMessage());
				save = true;
			}
		}
		if(save) {
			FileUtil.saveFile(lang, "messages.yml");
		}
	}
}
