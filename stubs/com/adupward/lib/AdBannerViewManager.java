// Stand-in for the AdUpward banner manager, an ad service.
package com.adupward.lib;

public class AdBannerViewManager {
	public void destroy() {
	}
}
