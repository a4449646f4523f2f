package gmail.inkzzzmc.com.cmanagement;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the plug-in in the stand-in server, in a folder of its own.
 */
abstract class PluginServer {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	/**
	 * Starts the server, feeds it the console lines, stops it and returns what it printed.
	 */
	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Server(folder.getRoot(), new PrintStream(out, true, "UTF-8")).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString("UTF-8");
	}
	
	static String printed(String... lines) {
		return "[console] Enabled cManagement 1.0\n" + String.join("\n", lines) + "\n";
	}
	
	FileConfiguration read(String name) {
		return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "plugins/cManagement/" + name));
	}
	
	void write(String name, String text) throws IOException {
		File file = new File(folder.getRoot(), "plugins/cManagement/" + name);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
	}
}
