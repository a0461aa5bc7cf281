/*
 * Shows a confirmation screen for the home app named in the "preferredHomePackageName" intent
 * extra. The description view shows that app's icon and label, or is hidden when the package
 * cannot be looked up. Cancel only finishes. OK starts the launcher's theme-settings action with
 * this app's package name, then disables MasterActivity and finishes. If no activity handles that
 * action, the error is logged, MasterActivity stays enabled and the screen stays open.
 */
package com.velsanex.atom.theme;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.velsanex.atom.theme.flowerbloom.R;

public class DefaultLauncherInfoActivity extends Activity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_launcher_info);
		String prefPackageName = getIntent()
				.getStringExtra("preferredHomePackageName");

		final TextView description = findViewById(R.id.defaultLauncher);
		if (null != description) {
			// The package lookup runs only when the layout shows the view, so a view hidden by the
			// layout stays hidden untouched.
			if (View.VISIBLE == description.getVisibility()) {
				PackageManager pm = getPackageManager();
				ApplicationInfo prefHomeInfo = null;

				if (null != prefPackageName && "" != prefPackageName) {
					try {
						// Flags of 0 ask for basic info only; a missing package throws and leaves
						// prefHomeInfo null.
						prefHomeInfo = pm.getApplicationInfo(prefPackageName,
								0);
					} catch (PackageManager.NameNotFoundException e) {
						prefHomeInfo = null;
					}
				}

				if (null != prefHomeInfo) {
					try {
						Drawable icon = pm
								.getApplicationIcon(prefPackageName);
						description.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
						CharSequence title = pm
								.getApplicationLabel(prefHomeInfo);
						description.setText(title);
					} catch (PackageManager.NameNotFoundException name_e) {
						prefHomeInfo = null;
					}
				}

				// Hide the entry when the preferred home app can't be resolved
				if (null == prefHomeInfo) {
					description.setVisibility(View.GONE);
				}

			}
		}

		final View btn_cancel = findViewById(R.id.cancel_button);
		if (null != btn_cancel) {
			btn_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}

		final View btn_okay = findViewById(R.id.ok_button);
		if (null != btn_okay) {
			btn_okay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						final Intent novaIntent = new Intent(
								"com.velsanex.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS");
						novaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						novaIntent.putExtra("packageName",
								getApplicationInfo().packageName);
						// Starting the settings screen comes first: if it throws
						// ActivityNotFoundException, the disable and finish steps are skipped.
						startActivity(novaIntent);
						Log.d("DefaultLauncherInfoActivity", "disabling master");
						ComponentName componentName = new ComponentName(
								DefaultLauncherInfoActivity.this,
								MasterActivity.class);
						// DONT_KILL_APP keeps this process running after MasterActivity is
						// disabled, so finish() below still executes.
						getPackageManager().setComponentEnabledSetting(
								componentName,
								PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
								PackageManager.DONT_KILL_APP);

						finish();
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				}
			});
		}

	}
}
