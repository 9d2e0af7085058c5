/*
 * Global ad and update settings; GAMEID starts at 0 and the ad ids at null.
 */
package com.sg.android.util;

public class ContextConfigure {
	public static int GAMEID;
	public static String MY_AD_UNIT_ID;
	public static String MY_BANNER_UNIT_ID;
	public static String UPDATE_URL = "http://localhost:8080/update/";
}
