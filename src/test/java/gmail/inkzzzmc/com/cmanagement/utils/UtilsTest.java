/*
 * Checks the IP pattern and the capital count in Utils at their edges.
 */
package gmail.inkzzzmc.com.cmanagement.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void checkForIp() {
		assertTrue(Utils.checkForIp("join play.at 192.168.1.20:25565 now"));
		assertFalse(Utils.checkForIp("version 1.20.4 costs 12345"));
		// No word boundary lies inside 1234, so a match cannot start at its 234 either.
		assertFalse(Utils.checkForIp("1234.1.1.1"));
	}
	
	@Test
	public void capLockAtLimit() {
		assertFalse(Utils.capLock("ABCDEFGh", 7));
		assertTrue(Utils.capLock("ABCDEFGH", 7));
	}
}
