/*
 * Bootstraps the plugin: on enable it prepares the config and messages files, loads messages,
 * registers commands and the chat listener, and copies configured blocked words into a shared list
 * that onDisable saves back. onCommand dispatches through CommandManager, gating players by
 * permission and console senders by the command's console flag.
 */
package gmail.inkzzzmc.com.cmanagement;

import gmail.inkzzzmc.com.cmanagement.commands.api.CommandFactory;
import gmail.inkzzzmc.com.cmanagement.commands.api.CommandManager;
import gmail.inkzzzmc.com.cmanagement.language.Language;
import gmail.inkzzzmc.com.cmanagement.listeners.PlayerListener;
import gmail.inkzzzmc.com.cmanagement.utils.FileUtil;
import gmail.inkzzzmc.com.cmanagement.utils.Utils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Copy-on-write, so the chat listener's loop sees a snapshot while commands edit the list.
	 */
	private static final List<String> blocked = new CopyOnWriteArrayList<>();
	
	@Override
	public void onEnable() {
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		try {
			// Runs before Language is first touched, since Language's static field reads
			// messages.yml when the class loads.
			FileUtil.getFile("messages.yml", true);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Language.loadMessages();
		
		new CommandManager();
		loadListeners(new PlayerListener());
		
		for(String s : getConfig().getStringList("Blocked-Words")) {
			if(!blocked.contains(s)) {
				blocked.add(s);
			}
		}
	}
	
	@Override
	public void onDisable() {
		getConfig().set("Blocked-Words", getBlockedWords());
		saveConfig();
	}
	
	private void loadListeners(Listener... listener) {
		for(Listener l : listener) {
			getServer().getPluginManager().registerEvents(l, this);
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandFactory command = CommandManager.getCommand(cmd.getName());
		
		if(command == null) {
			return false;
		}
		
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission(command.getPermission())) {
				command.execute(sender, args);
			} else {
				player.sendMessage(Language.NO_PERMISSION.getMessage());
			}
			return true;
		}
		
		// None of the three registered commands allows the console, so console senders reach the
		// debug branch.
		if(command.allowsConsole()) {
			command.execute(sender, args);
		} else {
			Utils.sendDebug("You cannot use this command!");
		}
		
		return true;
	}

	public static final List<String> getBlockedWords() {
		return blocked;
	}
}
