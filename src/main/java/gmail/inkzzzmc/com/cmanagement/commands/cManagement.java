/*
 * Handles /cmanagement add|remove <word>, editing the shared blocked-word list in Main and
 * replying to the sender with the outcome.
 */
package gmail.inkzzzmc.com.cmanagement.commands;

import gmail.inkzzzmc.com.cmanagement.Main;
import gmail.inkzzzmc.com.cmanagement.commands.api.CommandFactory;
import gmail.inkzzzmc.com.cmanagement.language.Language;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cManagement extends CommandFactory {

	public cManagement() {
		super("cmanagement", "cmanagement.admin", false);
	}

	@Override
	public void execute(CommandSender sender, String[] args) {
		Player player = (Player) sender;
		
		// Anything but exactly two arguments gets the usage text; an unknown first argument
		// matches no case and sends nothing.
		if(args.length != 2) {
			player.sendMessage(Language.USAGE.getMessage());
			return;
		}
		
		// Added words are stored lowercase; e.g. add Spam stores spam.
		final String word = args[1].toLowerCase();
		final boolean isWord = isBlocked(word);
		
		switch(args[0].toLowerCase()) {
		case "add":
			if(!isWord) {
				addWord(word);
				player.sendMessage(Language.WORD_ADD.getMessage().replace("%word%", word));
			} else {
				player.sendMessage(Language.WORD_EXSISTS.getMessage().replace("%word%", word));
			}
			break;
		case "remove":
			if(isWord) {
				removeWord(word);
				player.sendMessage(Language.WORD_REMOVE.getMessage().replace("%word%", word));
			} else {
				player.sendMessage(Language.WORD_DOES_NOT_EXSIST.getMessage().replace("%word%", word));
			}
			break;
		}
	}
	
	private boolean isBlocked(String word) {
		return Main.getBlockedWords().stream().anyMatch(word::equalsIgnoreCase);
	}
	
	private void addWord(String word) {
		Main.getBlockedWords().add(word);
	}
	
	private void removeWord(String word) {
		// Removes every entry equal ignoring case, so mixed-case words loaded from config also go.
		Main.getBlockedWords().removeIf(word::equalsIgnoreCase);
	}

}
