/*
 * Checks that an edited messages.yml entry is shown and kept as written, while absent keys gain
 * their defaults.
 */
package gmail.inkzzzmc.com.cmanagement;

import static org.junit.Assert.assertEquals;

import gmail.inkzzzmc.com.cmanagement.language.Language;

import org.junit.Test;

public class MessagesTest extends PluginServer {

	@Test
	public void changedTextIsShownAndMissingKeysWritten() throws Exception {
		write("messages.yml", "NO_PERMISSION: '&cNope %prefix%'\n");
		// The permission refusal shows the edited text, with &c and %prefix% expanded.
		assertEquals(printed("[p] §cNope §8[§a§lcManagement§8]"), run("join p", "p /clearchat"));
		assertEquals("&cNope %prefix%", read("messages.yml").getString("NO_PERMISSION"));
		assertEquals(Language.USAGE.getRawMessage(), read("messages.yml").getString("USAGE"));
	}
}
