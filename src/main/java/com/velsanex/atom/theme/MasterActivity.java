package com.velsanex.atom.theme;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

/**
 * The theme's launcher entry. Sends the user to the store when the launcher is not installed,
 * otherwise to DefaultLauncherInfoActivity with the package of the current home app, then closes.
 */
public class MasterActivity extends Activity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackageManager pm = getPackageManager();

		boolean installed = true;
		// Only whether the launcher package exists matters; flags 0 asks for no extra details.
		try {
			pm.getPackageInfo(LaunchMarketActivity.ATOM_PACKAGE_NAME, 0);
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}

		if (installed) {
			final Intent homeIntent = new Intent(Intent.ACTION_MAIN);
			homeIntent.addCategory(Intent.CATEGORY_HOME);
			ResolveInfo home = pm.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);

			final Intent intent = new Intent(this, DefaultLauncherInfoActivity.class);
			// With no resolvable home activity the extra is left out, and the info screen gets no
			// package.
			if (null != home) {
				intent.putExtra("preferredHomePackageName", home.activityInfo.packageName);
			}
			startActivity(intent);
		} else {
			startActivity(new Intent(this, LaunchMarketActivity.class));
		}
		// Finishes in both branches, so this screen does not stay behind either target.
		finish();
	}
}
