/*
 * Shows a confirmation dialog that offers to open a store page for the launcher package. Cancel
 * closes the dialog. OK calls launchMarket, which chooses a store helper from the type returned by
 * AppStoreUtil.queryAppStoreType. The activity finishes only when that helper reports success, so
 * a failed launch leaves the dialog open. Each helper returns true only when startActivity did not
 * throw.
 */
package com.velsanex.atom.theme;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velsanex.atom.theme.flowerbloom.R;

public class LaunchMarketActivity extends Activity {

	/**
	 * Product id used only in the tstore URI, which addresses the product by id instead of by
	 * package.
	 */
	static final String ATOM_TSTORE_PID = "0000385440";
	/**
	 * Package name used to build the market:, web and samsungapps URIs.
	 */
	static final String ATOM_PACKAGE_NAME = "com.velsanex.atom.launcher";

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launch_market_confirm);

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
					if (launchMarket()) {
						finish();
					}
				}
			});
		}
		// Guarded because a window theme without an action bar makes getActionBar return null.
		if (getActionBar() != null) {
			getActionBar().setDisplayShowHomeEnabled(false);
		}
	}

	private boolean launchMarket() {
		int storeType = AppStoreUtil.queryAppStoreType(this);
		// 4: Samsung Apps, 1: T store, anything else: Google Play
		if (storeType == 4) {
			return launchSamsungAppsStore();
		} else if (storeType == 1) {
			return launchTStore();
		} else {
			return launchGooglePlayStore();
		}
	}

	/**
	 * Tries the market: scheme first and falls back to the https details page when no app handles
	 * it. Returns false only if both attempts throw ActivityNotFoundException.
	 */
	private boolean launchGooglePlayStore() {

		boolean result = false;

		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + ATOM_PACKAGE_NAME));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			result = true;

		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + ATOM_PACKAGE_NAME));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				result = true;
			} catch (ActivityNotFoundException e2) {
				e2.printStackTrace();
				result = false;
			}
		}
		return result;
	}
	
	private boolean launchSamsungAppsStore() {
		
		boolean result = false;
		
		// Any Exception is caught, not only ActivityNotFoundException, so every failure from
		// startActivity here yields false.
		try {
			Intent intent = new Intent();
			intent.setData(Uri.parse("samsungapps://ProductDetail/" + ATOM_PACKAGE_NAME));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			result = true;
		} catch (Exception e) {
		}
		
		return result;
	}
	
	private boolean launchTStore() {
		
		boolean result = false;
		
		// As with the other store helper, any exception is swallowed and the result stays false,
		// which keeps the dialog open.
		try {
			Intent intent = new Intent();
			intent.setData(Uri.parse("tstore://PRODUCT_VIEW/" + ATOM_TSTORE_PID + "/0"));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			result = true;
		} catch (Exception e) {
		}
		return result;
	}

}
