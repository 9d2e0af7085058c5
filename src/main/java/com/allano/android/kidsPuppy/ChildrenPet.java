/*
 * An Android game activity that fills in static settings on ContextConfigure before the base class
 * starts, then calls loadInterstitialAds and setupAdView, starts the statistics and push agents,
 * reports channel metadata, fixes the orientation and calls checkUpdate. The two ad managers are
 * destroyed in pauseBannerAds and onDestroy, and exitGame shuts down both agents before ending the
 * process. The helpers report whether the active network is Wi-Fi or Ethernet and give the Wi-Fi
 * address as dotted IPv4 text.
 */
package com.allano.android.kidsPuppy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.adupward.lib.AdBannerViewManager;
import com.adupward.lib.AdInterstitialViewManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixsdk.push.APushAgent;
import com.ixsdk.stat.AStatAgent;
import com.sg.android.game.SGBaseActivity;
import com.sg.android.util.ContextConfigure;

import java.util.ArrayList;
import java.util.List;

public class ChildrenPet extends SGBaseActivity {
	private static LinearLayout layout;
	private static LinearLayout layoutbg;
	private boolean isHaveAdView;
	private InterstitialAd interstitial;   
	private AdView mAdView;
	static String hostIPAdress = "0.0.0.0";

	AdBannerViewManager myadbview = null;
	AdInterstitialViewManager myadiview = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These static settings are assigned before super.onCreate runs, so they are already set
		// while the base class initialises.
		ContextConfigure.GAMEID = 82;
		ContextConfigure.MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
		ContextConfigure.MY_BANNER_UNIT_ID = "YOUR_BANNER_UNIT_ID";
		super.onCreate(savedInstanceState);
		loadInterstitialAds();
		setupAdView();
		AStatAgent.init(this);
		AStatAgent.player(
				"20131400", 
				"玩家", 
				28, 
				2, 
				"360", 
				"雁门关", 
				"上海用户", 
				"华南");
		APushAgent.init(this);

		try {
			// GET_META_DATA is requested because the channel and app id are read from the
			// application's manifest meta-data.
			ApplicationInfo info = activity.getPackageManager().getApplicationInfo(
					SGBaseActivity.getContext().getPackageName(),
					PackageManager.GET_META_DATA);
			if (info != null) {
				if (info.metaData != null) {
					Object channel = info.metaData.get("UMENG_CHANNEL");
					Object ixappid = info.metaData.get("IXSDK_APPID");
					AStatAgent.setpaySdkInfo(
							this, "", 
							channel.toString(), 
							ixappid.toString(),
							"ixsdk@3000");
				}

			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Sensor landscape allows either landscape direction, following the device's rotation.
		setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		checkUpdate(false);
	}
	
    @Override  
	protected void onStart() {
        super.onStart();
	}
    
    @Override
	protected void onStop() {
		super.onStop();
	}
	
	/**
	 * Returns true only when the active network is Wi-Fi or Ethernet, so mobile data counts as not
	 * connected. It returns false when there is no connectivity service or no active network.
	 */
	private boolean isNetworkConnected() {

		boolean isNetworkConnected = false;
		ConnectivityManager connMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connMgr != null) {
			NetworkInfo info = connMgr.getActiveNetworkInfo();
			List<Integer> typeLst = new ArrayList<Integer>();
			typeLst.add(ConnectivityManager.TYPE_WIFI);
			try {
				// TYPE_ETHERNET is looked up by reflection since older platforms lack it
				typeLst.add(ConnectivityManager.class
						.getDeclaredField("TYPE_ETHERNET").getInt(null));
			} catch (NoSuchFieldException nsfE) {
			} catch (IllegalAccessException iaE) {
				// A missing field leaves Wi-Fi as the only accepted type, while an access failure
				// is rethrown unchecked.
				throw new RuntimeException(iaE);
			}
			isNetworkConnected = (info != null && typeLst.contains(info
					.getType()));

		}
		return isNetworkConnected;
	}
	
	public String getHostIpAddress() { 
		WifiManager myWifiManager = (WifiManager)getSystemService(WIFI_SERVICE);
		WifiInfo wifiInfo = myWifiManager.getConnectionInfo(); 
		int ipAddress = wifiInfo.getIpAddress(); 
		
		return "" + (ipAddress & 0xFF) + "." + 
		           ((ipAddress >> 8) & 0xFF) + "." + 
		           ((ipAddress >> 16) & 0xFF) + "." + 
		           (ipAddress >> 24 & 0xFF); 
	}
	
	@Override
	public void exitGame() {
		// The agents are shut down first, because System.exit kills the process right after
		// finish.
		AStatAgent.OnExit();
		APushAgent.OnExit();
		finish();
		System.exit(0);
    }
	
	/**
	 * The OK button has no listener, so it only dismisses the dialog.
	 */
	public static void showAlert(final Activity activity, final String message) {
		new AlertDialog.Builder(activity).setMessage(message)
				.setNeutralButton(android.R.string.ok, null).create().show();
	}
	
		   
	@Override
	public void pauseBannerAds() {
		System.out.println("AppActivity pauseBannerAds");
		if (this.myadbview != null) {
			myadbview.destroy();
			System.out.println("pauseBannerAds myadbview.destroy();");
		}
		if (this.myadiview != null) {
			myadiview.destroy();
			System.out.println("pauseBannerAds myadiview.destroy();");
		}
	}

	@Override
	public void resumeBannerAds() {
	}
	
	@Override
	protected void onDestroy(){
		// Ad managers are released before the base activity tears down.
		if (myadbview != null) myadbview.destroy();
		if (myadiview != null) myadiview.destroy();
		super.onDestroy(); 
	}
		
	@Override
	protected void onResume() {
		super.onResume();
	}


}
