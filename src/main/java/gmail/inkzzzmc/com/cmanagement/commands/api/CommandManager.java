/*
 * Holds the registered commands in a static list that the constructor creates once and fills, and
 * that getCommand searches by name for Main's dispatcher.
 */
package gmail.inkzzzmc.com.cmanagement.commands.api;

import gmail.inkzzzmc.com.cmanagement.commands.ClearChat;
import gmail.inkzzzmc.com.cmanagement.commands.MuteChat;
import gmail.inkzzzmc.com.cmanagement.commands.cManagement;

import java.util.ArrayList;
import java.util.List;

public class CommandManager {

	private static List<CommandFactory> commands;
	
	public CommandManager() {
		if(commands == null) {
			commands = new ArrayList<>();
		}
		addCommands(new ClearChat(), new MuteChat(), new cManagement());
	}
	
	private void addCommands(CommandFactory... cmds) {
		for(CommandFactory cmd : cmds) {
			if(!commands.contains(cmd)) {
				commands.add(cmd);
			}
		}
	}
	
	/**
	 * Linear, case-insensitive search returning the first match or null; usable only after a
	 * CommandManager exists, as the list is null until then.
	 */
	public static CommandFactory getCommand(String name) {
		for(CommandFactory cmd : getCommands()) {
			if(cmd.getName().equalsIgnoreCase(name)) {
				return cmd;
			}
		}
		return null;
	}
	
	public static List<CommandFactory> getCommands() {
		return commands;
	}
}
