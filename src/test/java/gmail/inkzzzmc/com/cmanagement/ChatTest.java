/*
 * Runs scripted console sessions and compares each whole transcript with printed, so any extra or
 * missing line fails. It covers clearing chat, the mute toggle and its bypass, and the
 * advertising, caps and blocked-word filters. It also covers adding and removing words, refusals,
 * and words reaching config.yml.
 */
package gmail.inkzzzmc.com.cmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gmail.inkzzzmc.com.cmanagement.language.Language;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Shares one JVM: Main keeps the blocked words, so each test uses words of its own.
 */
public class ChatTest extends PluginServer {

	@Test
	public void clearChat() throws Exception {
		String out = run("join c cmanagement.clearchat", "c /clearchat");
		// Expects 100 broadcasts of one space each before the announcement.
		String blank = String.join("\n", Collections.nCopies(100, "[broadcast]  "));
		assertEquals(printed(blank, "[broadcast] §8[§a§lcManagement§8] §ec §7§ohas cleared the chat!"), out);
	}
	
	@Test
	public void muteChatBeforeOtherChecksAndAfterBypass() throws Exception {
		// p's line has an IP and capitals yet draws only the mute reply, with no alert to staff
		// member s, so muting is checked first. s's mixed-case bypass still matches.
		String out = run("join m cmanagement.mutechat", "join s cManagement.bypass cmanagement.staff", "join p",
				"m /mutechat", "p see 10.0.0.1 NOW PLEASE", "s hi", "m /mutechat", "p hi");
		String global = "[broadcast] " + Language.GLOBAL_MUTE_CHAT.getMessage().replace("%player%", "m");
		String mute = "[m] " + Language.MUTE_CHAT.getMessage();
		assertEquals(printed(mute.replace("%toggle%", "disabled"), global.replace("%toggle%", "disabled"), "[p] " + Language.CHAT_MUTED.getMessage(), "<s> hi",
				mute.replace("%toggle%", "enabled"), global.replace("%toggle%", "enabled"), "<p> hi"), out);
	}
	
	@Test
	public void chatFilter() throws Exception {
		write("config.yml", "Blocked-Words: [grr]\n");
		// Expects the IP line cancelled with an alert to s only. STOP SHOUTING, with 12 capitals,
		// is refused, while GRR Agrr, with 4, passes. That line comes out lowercased with each grr
		// starred, even inside a word, and b's line is left whole.
		String out = run("join s cmanagement.staff", "join p", "join b cManagement.bypass",
				"p see 10.0.0.1:25565 now", "p STOP SHOUTING", "p GRR Agrr", "b GRR at 10.0.0.1 LOUD LOUD");
		assertEquals(printed("[s] " + Language.ADVERTISING.getMessage().replace("%player%", "p").replace("%message%", "see 10.0.0.1:25565 now"),
				"[p] " + Language.TOO_MANY_CAPS.getMessage(), "<p> *** a***", "<b> GRR at 10.0.0.1 LOUD LOUD"), out);
	}
	
	@Test
	public void addAndRemoveWords() throws Exception {
		// Zap is reported as zap and then counts as present. Six commands give five lines, so
		// either the bare add or ban prints nothing.
		String out = run("join a cmanagement.admin", "a /cmanagement add Zap", "a /cmanagement add zap", "a /cmanagement remove zap",
				"a /cmanagement remove zap", "a /cmanagement add", "a /cmanagement ban zap");
		assertEquals(printed(word(Language.WORD_ADD), word(Language.WORD_EXSISTS), word(Language.WORD_REMOVE), word(Language.WORD_DOES_NOT_EXSIST),
				"[a] " + Language.USAGE.getMessage()), out);
	}
	
	private String word(Language l) {
		return "[a] " + l.getMessage().replace("%word%", "zap");
	}
	
	@Test
	public void refusals() throws Exception {
		String out = run("join p cmanagement.staff", "p /clearchat", "p /mutechat", "p /cmanagement add x", "/clearchat", "/mutechat", "/cmanagement add x");
		String refused = "[p] " + Language.NO_PERMISSION.getMessage();
		String console = "[console] You cannot use this command!";
		assertEquals(printed(refused, refused, refused, console, console, console), out);
	}
	
	@Test
	public void stopSavesWords() throws Exception {
		write("config.yml", "Blocked-Words: [vex]\n");
		run("join a cmanagement.admin", "a /cmanagement add qux", "a /cmanagement remove vex");
		List<String> words = read("config.yml").getStringList("Blocked-Words");
		assertTrue(words.contains("qux"));
		assertFalse(words.contains("vex"));
	}
}
