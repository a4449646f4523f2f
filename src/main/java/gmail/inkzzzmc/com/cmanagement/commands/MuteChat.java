/*
 * Toggles a global mute flag that PlayerListener reads on each chat event, and tells the sender
 * and all players the new state.
 */
package gmail.inkzzzmc.com.cmanagement.commands;

import gmail.inkzzzmc.com.cmanagement.commands.api.CommandFactory;
import gmail.inkzzzmc.com.cmanagement.language.Language;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MuteChat extends CommandFactory {

	/**
	 * Volatile because the async chat event reads it off the main thread; the constructor resets
	 * it to true.
	 */
	private static volatile boolean chat;
	
	public MuteChat() {
		super("mutechat", "cmanagement.mutechat", false);
		chat = true;
	}

	@Override
	public void execute(CommandSender sender, String[] args) {
		Player player = (Player) sender;
		setChat(!canChat());
		// E.g. chat was true: the toggle makes it false, so both messages say disabled.
		String toggle = canChat() ? "enabled" : "disabled";
		player.sendMessage(Language.MUTE_CHAT.getMessage().replace("%toggle%", toggle));
		Bukkit.broadcastMessage(Language.GLOBAL_MUTE_CHAT.replaceValues(player).replace("%toggle%", toggle));
	}
	
	public static boolean canChat() {
		return chat;
	}
	
	private void setChat(boolean chat) {
		MuteChat.chat = chat;
	}
	
}
