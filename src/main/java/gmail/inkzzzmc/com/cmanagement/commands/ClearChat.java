/*
 * Clears chat for everyone by broadcasting 100 blank lines, then announces which player cleared
 * it.
 */
package gmail.inkzzzmc.com.cmanagement.commands;

import gmail.inkzzzmc.com.cmanagement.commands.api.CommandFactory;
import gmail.inkzzzmc.com.cmanagement.language.Language;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat extends CommandFactory {

	public ClearChat() {
		super("clearchat", "cmanagement.clearchat", false);
	}
	
	@Override
	public void execute(CommandSender sender, String[] args) {
		// The cast holds because console is disallowed, so Main only passes players here.
		Player player = (Player) sender;
		for(int i = 0; i < 100; i ++) {
			Bukkit.broadcastMessage(" ");
		}
		Bukkit.broadcastMessage(Language.CLEAR_CHAT.replaceValues(player));
	}
	
}
