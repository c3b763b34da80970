/*
 * Starts main without Device.startServer and waits until the log holds both a failed grava_acesso
 * result and a "Connection refused" error, then checks that the activity is not finishing.
 */
package com.torroto.whatsappgroups;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
	@Test
	public void anAccessThatFailsIsLoggedAndTheScreenStays() throws Exception {
		main m = Device.startMain();
		Device.idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Nome = grava_acesso, Success = false")));
		Device.idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("Connection refused")));
		assertFalse(m.isFinishing());
	}
}
