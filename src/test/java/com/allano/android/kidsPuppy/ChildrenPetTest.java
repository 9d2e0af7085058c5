/*
 * Robolectric tests of ChildrenPet that capture System.out to see which stub calls were printed.
 * Setup points the update URL at a local folder and starts the activity. It then waits for the
 * update thread and drains the main looper, so the update dialog exists before a test reads it.
 */
package com.allano.android.kidsPuppy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.sg.android.util.ContextConfigure;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ChildrenPetTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ChildrenPet game;

	@Before
	public void start() throws Exception {
		// Autoflush writes each printed line into the buffer at once.
		System.setOut(new PrintStream(out, true));
		// Set before the activity starts, so its update check reads from this folder rather than
		// the network.
		ContextConfigure.UPDATE_URL = "file:stubs/update/";
		game = Robolectric.setupActivity(ChildrenPet.class);
		// The update fetch runs on its own thread; the sleep gives it time to post the dialog
		// before idle runs it.
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launch() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, game.getRequestedOrientation());
		assertTrue(out.toString().contains("YOUR_CHANNEL YOUR_IXSDK_APPID"));
		assertEquals("A new version is available.", latestDialogMessage());
	}

	@Test
	public void exitGame() {
		// Turns System.exit into an exception that carries the status, and allows all other
		// permission checks so the test keeps running.
		System.setSecurityManager(new SecurityManager() {
			public void checkExit(int status) {
				throw new SecurityException("" + status);
			}

			public void checkPermission(Permission permission) {
			}
		});
		try {
			game.exitGame();
			fail();
		} catch (SecurityException e) {
			assertEquals("0", e.getMessage());
		} finally {
			// Cleared in finally, so the custom manager is removed even when an assertion fails.
			System.setSecurityManager(null);
		}
		// Each stub call prints one line, so this also checks that the stat agent exits before the
		// push agent.
		assertTrue(out.toString().contains("AStatAgent OnExit\nAPushAgent OnExit"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void pauseBannerAds() {
		game.pauseBannerAds();
		assertTrue(out.toString().contains("AppActivity pauseBannerAds"));
	}

	@Test
	public void getHostIpAddress() throws Exception {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getByName("192.0.2.201"));
		shadowOf(game.getSystemService(WifiManager.class)).setConnectionInfo(info);
		assertEquals("192.0.2.201", game.getHostIpAddress());
	}

	@Test
	public void showAlert() {
		ChildrenPet.showAlert(game, "Feed the puppy");
		assertEquals("Feed the puppy", latestDialogMessage());
	}

	private static String latestDialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
}
