/*
 * Base activity for the games that keeps the latest created instance in a static field for static
 * callers, adds banner and interstitial ads using unit ids from ContextConfigure, and checks for
 * updates on a background thread. getContext stays null until some subclass has run this onCreate;
 * subclasses supply exit and banner pause and resume.
 */
package com.sg.android.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout.LayoutParams;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sg.android.util.ContextConfigure;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public abstract class SGBaseActivity extends Activity {
	protected static Activity activity;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each new instance overwrites the shared field, so getContext returns the most recently
		// created activity.
		activity = this;
	}

	public static Context getContext() {
		return activity;
	}

	protected void loadInterstitialAds() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(ContextConfigure.MY_AD_UNIT_ID);
		interstitial.loadAd();
	}

	protected void setupAdView() {
		AdView adView = new AdView(this);
		adView.setAdUnitId(ContextConfigure.MY_BANNER_UNIT_ID);
		// Laid over the existing content, full width, pinned to the bottom edge.
		addContentView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM));
		adView.loadAd();
	}

	protected void checkUpdate(boolean showLatest) {
		new Thread(() -> {
			// With GAMEID 7 this opens UPDATE_URL followed by 7, and the response's first integer
			// is taken as the latest version code.
			try (InputStream in = new URL(ContextConfigure.UPDATE_URL + ContextConfigure.GAMEID).openStream()) {
				boolean newer = new Scanner(in).nextInt()
						> getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
				// The dialog is posted to the UI thread, since this code runs on the worker
				// thread.
				if (newer || showLatest) {
					runOnUiThread(() -> new AlertDialog.Builder(this)
							.setMessage(newer ? "A new version is available." : "This is the newest version.")
							.setNeutralButton(android.R.string.ok, null).show());
				}
			} catch (Exception e) {
				// Any failure, including a non-numeric response, is only logged and shows no
				// dialog.
				e.printStackTrace();
			}
		}).start();
	}

	public abstract void exitGame();
	public abstract void pauseBannerAds();
	public abstract void resumeBannerAds();
}
