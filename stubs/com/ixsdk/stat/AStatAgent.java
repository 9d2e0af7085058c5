// Stand-in for the ixsdk statistics service: each call prints a line.
package com.ixsdk.stat;

import android.content.Context;

public class AStatAgent {
	public static void init(Context context) {
		System.out.println("AStatAgent init");
	}

	public static void player(String id, String name, int a, int b, String c, String d, String e, String f) {
		System.out.println("AStatAgent player " + id);
	}

	public static void setpaySdkInfo(Context context, String a, String channel, String appId,
			String b) {
		System.out.println("AStatAgent setpaySdkInfo " + channel + " " + appId);
	}

	public static void OnExit() {
		System.out.println("AStatAgent OnExit");
	}
}
