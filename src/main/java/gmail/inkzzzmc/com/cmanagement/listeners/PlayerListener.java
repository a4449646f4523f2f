/*
 * Filters chat from players without the cManagement.bypass permission. Checks run in order and the
 * first hit cancels the message: global mute, text Utils.checkForIp flags (reported to staff),
 * then Utils.capLock with 7. A message that passes has its blocked words replaced.
 */
package gmail.inkzzzmc.com.cmanagement.listeners;

import gmail.inkzzzmc.com.cmanagement.Main;
import gmail.inkzzzmc.com.cmanagement.commands.MuteChat;
import gmail.inkzzzmc.com.cmanagement.language.Language;
import gmail.inkzzzmc.com.cmanagement.utils.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerListener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		final Player player = e.getPlayer();
		String message = e.getMessage();
		
		if(player.hasPermission("cManagement.bypass")) {
			return;
		}
		
		if(!MuteChat.canChat()) {
			e.setCancelled(true);
			player.sendMessage(Language.CHAT_MUTED.getMessage());
			return;
		}
		
		if(Utils.checkForIp(message)) {
			e.setCancelled(true);
			Utils.messageStaff(Language.ADVERTISING.replaceValues(player).replace("%message%", message));
			return;
		}
		
		if(Utils.capLock(message, 7)) {
			e.setCancelled(true);
			player.sendMessage(Language.TOO_MANY_CAPS.getMessage());
			return;
		}
		
		// Blocked words are starred out; a message containing one is lowercased
		for(String s : Main.getBlockedWords()) {
			// E.g. with spam blocked, "Buy SPAM now" becomes "buy " plus Utils.getStars("spam")
			// plus " now"; once a word matches, the whole message stays lowercase.
			if(message.toLowerCase().contains(s.toLowerCase())) {
				message = message.toLowerCase().replace(s.toLowerCase(), Utils.getStars(s));
			}
		}
		
		e.setMessage(message);
		
	}
}
