// Stand-in for the Bukkit server API: a console server that loads the plug-in named by plugin.yml.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final PrintStream out;
	final CommandSender console;
	final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final File folder;
	private Map<String, Map<String, Object>> commands;
	private JavaPlugin plugin;

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		console = message -> out.println("[console] " + message);
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		new Server(new File("."), System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/**
	 * Enables the plug-in, handles console lines until "stop" or the end of input, then disables it.
	 */
	@SuppressWarnings("unchecked")
	public void run(BufferedReader in) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
		out.println("[console] Enabled " + description.get("name") + " " + description.get("version"));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split(" +", 2);
			String rest = words.length > 1 ? words[1] : "";
			if(words[0].equals("join")) {
				String[] names = rest.split(" +");
				players.put(names[0], new Player(names[0], out, Arrays.copyOfRange(names, 1, names.length)));
			} else if(words[0].startsWith("/")) {
				command(console, line.trim());
			} else if(!players.containsKey(words[0])) {
				out.println("[console] Unknown player " + words[0]);
			} else if(rest.startsWith("/")) {
				command(players.get(words[0]), rest);
			} else {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(players.get(words[0]), rest);
				// Fired on the thread reading console lines, where Bukkit fires this event for
				// player chat off the main thread.
				pluginManager.callEvent(event);
				if(!event.isCancelled()) {
					out.println("<" + words[0] + "> " + event.getMessage());
				}
			}
		}
		plugin.onDisable();
	}

	private void command(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" +");
		String name = words[0].toLowerCase();
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if(!commands.containsKey(name)) {
			sender.sendMessage("Unknown command.");
		} else if(!plugin.onCommand(sender, new Command(name), words[0], args)) {
			// Bukkit replaces <command> in the usage with the label and sends nothing when the
			// usage is empty. This stub sends the usage as written, or "null" when plugin.yml has
			// none.
			sender.sendMessage(String.valueOf(commands.get(name).get("usage")));
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
