/*
 * Resolves names in the data folder of the plug-in registered for Main. It can create an empty
 * file on request, load a file as YAML, and save a configuration back. A failed save is printed,
 * not thrown.
 */
package gmail.inkzzzmc.com.cmanagement.utils;

import gmail.inkzzzmc.com.cmanagement.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Files in the plug-in's data folder.
 */
public class FileUtil {

	/**
	 * With create, a missing file is created empty, and its folder with it.
	 */
	public static File getFile(String name, boolean create) throws IOException {
		File file = new File(JavaPlugin.getPlugin(Main.class).getDataFolder(), name);
		if(create && !file.exists()) {
			// mkdirs must come before createNewFile, which throws when the parent folder is
			// absent, as on a first start.
			file.getParentFile().mkdirs();
			file.createNewFile();
		}
		return file;
	}
	
	public static FileConfiguration getFile(String name) {
		return YamlConfiguration.loadConfiguration(new File(JavaPlugin.getPlugin(Main.class).getDataFolder(), name));
	}
	
	public static void saveFile(FileConfiguration config, String name) {
		try {
			config.save(getFile(name, false));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
