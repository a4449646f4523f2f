// Stand-in for the Bukkit server API: static access to the running stand-in Server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {

	static Server server;

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static void broadcastMessage(String message) {
		server.out.println("[broadcast] " + message);
	}

	public static void broadcast(String message, String permission) {
		for(Player player : server.players.values()) {
			if(player.hasPermission(permission)) {
				player.sendMessage(message);
			}
		}
	}
}
