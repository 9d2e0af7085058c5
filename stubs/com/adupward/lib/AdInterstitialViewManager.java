// Stand-in for the AdUpward interstitial manager, an ad service.
package com.adupward.lib;

public class AdInterstitialViewManager {
	public void destroy() {
	}
}
