/*
 * Base type for commands: holds the name CommandManager matches case-insensitively, the permission
 * Main checks for players, and whether a console sender may run it; subclasses supply execute.
 */
package gmail.inkzzzmc.com.cmanagement.commands.api;

import org.bukkit.command.CommandSender;

public abstract class CommandFactory {

	private final String name, permission;
	private final boolean console;
	
	/**
	 * Permission becomes an empty string.
	 */
	public CommandFactory(String name, boolean console) {
		this.name = name;
		this.console = console;
		this.permission = "";
	}
	
	public CommandFactory(String name, String permission, boolean console) {
		this.name = name;
		this.permission = permission;
		this.console = console;
	}
	
	public String getName() {
		return name;
	}
	
	public String getPermission() {
		return permission;
	}
	
	public boolean allowsConsole() {
		return console;
	}

	public abstract void execute(CommandSender sender, String[] args);
}
