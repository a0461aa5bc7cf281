package com.velsanex.atom.theme;

import android.content.Context;

/**
 * Tells which store installed this app: 4 Samsung Apps, 1 T store, 0 anything else.
 */
public class AppStoreUtil {

	public static int queryAppStoreType(final Context context) {
		String installer = context.getPackageManager()
				.getInstallerPackageName(context.getPackageName());
		// A null installer matches neither string and falls through to 0.
		if ("com.sec.android.app.samsungapps".equals(installer)) {
			return 4;
		} else if ("com.skt.skaf.A000Z00040".equals(installer)) {
			return 1;
		}
		return 0;
	}
}
