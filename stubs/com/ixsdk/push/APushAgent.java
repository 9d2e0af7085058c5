// Stand-in for the ixsdk push service: each call prints a line.
package com.ixsdk.push;

import android.content.Context;

public class APushAgent {
	public static void init(Context context) {
		System.out.println("APushAgent init");
	}

	public static void OnExit() {
		System.out.println("APushAgent OnExit");
	}
}
