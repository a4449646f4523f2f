/*
 * Checks a first start in an empty folder: commands and the chat listener answer, and messages.yml
 * and config.yml are written with their defaults.
 */
package gmail.inkzzzmc.com.cmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gmail.inkzzzmc.com.cmanagement.language.Language;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.Test;

public class StartTest extends PluginServer {

	@Test
	public void writesFilesRegistersListenerAndCommands() throws Exception {
		// With no permissions, p is refused /mutechat, and a line of 14 capitals trips the caps
		// check.
		String out = run("join p", "p /mutechat", "p SHOUTING LOUDLY");
		assertEquals(printed("[p] " + Language.NO_PERMISSION.getMessage(), "[p] " + Language.TOO_MANY_CAPS.getMessage()), out);
		FileConfiguration messages = read("messages.yml");
		for(Language l : Language.values()) {
			assertEquals(l.getRawMessage(), messages.getString(l.getPath()));
		}
		assertTrue(read("config.yml").contains("Blocked-Words"));
	}
}
