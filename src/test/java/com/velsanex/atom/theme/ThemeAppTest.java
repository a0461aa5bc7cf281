package com.velsanex.atom.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.velsanex.atom.theme.flowerbloom.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ThemeAppTest {

	private static final String HOME = "com.example.home";
	/**
	 * Action the info screen's OK button must start; a test installs a handler for it inside the
	 * launcher package.
	 */
	private static final String SETTINGS_ACTION =
			"com.velsanex.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS";

	private Application app;
	private PackageManager pm;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		pm = app.getPackageManager();
	}

	/** Installs an app whose activity answers the action, and the data's scheme and host when given. */
	private void install(String pkg, String action, String category, String data) {
		// The package gets one activity named pkg + ".Main", e.g. com.example.home.Main, which
		// also makes the package count as installed for getPackageInfo.
		ComponentName cn = new ComponentName(pkg, pkg + ".Main");
		shadowOf(pm).addActivityIfNotPresent(cn);
		IntentFilter filter = new IntentFilter(action);
		filter.addCategory(category);
		// DEFAULT is always added because resolveActivity with MATCH_DEFAULT_ONLY and
		// startActivity only match filters that carry it.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		if (null != data) {
			Uri uri = Uri.parse(data);
			filter.addDataScheme(uri.getScheme());
			if (null != uri.getHost()) {
				filter.addDataAuthority(uri.getHost(), null);
			}
		}
		shadowOf(pm).addIntentFilterForActivity(cn, filter);
	}

	/**
	 * Builds MasterActivity from the real launch intent and returns the intent it started; it must
	 * already be finishing, as MasterActivity finishes in onCreate.
	 */
	private Intent startFromLauncherIcon() {
		Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
		Activity master = Robolectric.buildActivity(MasterActivity.class, launch).setup().get();
		assertTrue(master.isFinishing());
		return shadowOf(master).getNextStartedActivity();
	}

	/**
	 * Generic so the caller keeps the concrete screen type after the click.
	 */
	private <T extends Activity> T clickOk(T activity) {
		activity.findViewById(R.id.ok_button).performClick();
		return activity;
	}

	private LaunchMarketActivity marketScreen(String installer) {
		// Set before the screen is built; null gives an installer that AppStoreUtil maps to 0.
		pm.setInstallerPackageName(app.getPackageName(), installer);
		return Robolectric.buildActivity(LaunchMarketActivity.class).setup().get();
	}

	private DefaultLauncherInfoActivity infoScreen(String home) {
		Intent intent = new Intent(app, DefaultLauncherInfoActivity.class);
		// A null home leaves the extra out, as MasterActivity does when no home app resolves.
		if (null != home) {
			intent.putExtra("preferredHomePackageName", home);
		}
		return Robolectric.buildActivity(DefaultLauncherInfoActivity.class, intent).setup().get();
	}

	@Test
	public void startWithoutLauncherOpensStoreScreen() {
		// No launcher package is installed here, so getPackageInfo throws and the store screen is
		// expected.
		Intent next = startFromLauncherIcon();
		assertEquals(LaunchMarketActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void startWithLauncherOpensInfoWithDefaultHome() {
		// The launcher package makes getPackageInfo succeed, and HOME is the only home app, so
		// resolveActivity picks it.
		install(LaunchMarketActivity.ATOM_PACKAGE_NAME, Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null);
		install(HOME, Intent.ACTION_MAIN, Intent.CATEGORY_HOME, null);
		Intent next = startFromLauncherIcon();
		assertEquals(DefaultLauncherInfoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(HOME, next.getStringExtra("preferredHomePackageName"));
	}

	@Test
	public void googlePlayOpensMarketPageAndCloses() {
		shadowOf(app).checkActivities(true);
		install("com.example.store", Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT, "market://details");
		LaunchMarketActivity screen = clickOk(marketScreen(null));
		assertEquals("market://details?id=" + LaunchMarketActivity.ATOM_PACKAGE_NAME,
				shadowOf(screen).getNextStartedActivity().getDataString());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void googlePlayFallsBackToWebPage() {
		shadowOf(app).checkActivities(true);
		// Only an https handler exists, so the market intent fails and the web page is expected
		// instead.
		install("com.example.browser", Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT, "https:");
		LaunchMarketActivity screen = clickOk(marketScreen("com.android.vending"));
		assertEquals("https://play.google.com/store/apps/details?id=" + LaunchMarketActivity.ATOM_PACKAGE_NAME,
				shadowOf(screen).getNextStartedActivity().getDataString());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void installerPicksSamsungAppsOrTStore() {
		// Activities are not checked here, so each store intent is recorded even though no store
		// app is installed.
		LaunchMarketActivity samsung = clickOk(marketScreen("com.sec.android.app.samsungapps"));
		assertEquals("samsungapps://ProductDetail/" + LaunchMarketActivity.ATOM_PACKAGE_NAME,
				shadowOf(samsung).getNextStartedActivity().getDataString());
		LaunchMarketActivity tstore = clickOk(marketScreen("com.skt.skaf.A000Z00040"));
		assertEquals("tstore://PRODUCT_VIEW/" + LaunchMarketActivity.ATOM_TSTORE_PID + "/0",
				shadowOf(tstore).getNextStartedActivity().getDataString());
	}

	@Test
	public void storeScreenStaysOpenWhenNoStoreStarts() {
		shadowOf(app).checkActivities(true);
		// With checking on and no store app installed, each store start fails for installer types
		// 0, 4 and 1, and the screen must stay open.
		for (String installer : new String[] {null, "com.sec.android.app.samsungapps", "com.skt.skaf.A000Z00040"}) {
			assertFalse(installer, clickOk(marketScreen(installer)).isFinishing());
		}
	}

	@Test
	public void cancelClosesEachScreen() {
		Activity[] screens = {marketScreen(null), infoScreen(null)};
		for (Activity screen : screens) {
			screen.findViewById(R.id.cancel_button).performClick();
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void infoShowsHomeAppIconAndLabel() {
		install(HOME, Intent.ACTION_MAIN, Intent.CATEGORY_HOME, null);
		ColorDrawable icon = new ColorDrawable(0xff00ff00);
		shadowOf(pm).setApplicationIcon(HOME, icon);
		TextView entry = infoScreen(HOME).findViewById(R.id.defaultLauncher);
		assertEquals(View.VISIBLE, entry.getVisibility());
		// Index 0 of getCompoundDrawables is the left drawable.
		assertEquals(icon, entry.getCompoundDrawables()[0]);
		assertEquals(HOME, entry.getText().toString());
	}

	@Test
	public void infoHidesEntryForMissingOrUnknownHome() {
		// null leaves out the extra; com.example.gone names a package that is not installed.
		for (String home : new String[] {null, "com.example.gone"}) {
			View entry = infoScreen(home).findViewById(R.id.defaultLauncher);
			assertEquals(home, View.GONE, entry.getVisibility());
		}
	}

	@Test
	public void okOpensThemeSettingsAndDisablesMaster() {
		shadowOf(app).checkActivities(true);
		install(LaunchMarketActivity.ATOM_PACKAGE_NAME, SETTINGS_ACTION, Intent.CATEGORY_DEFAULT, null);
		DefaultLauncherInfoActivity screen = clickOk(infoScreen(HOME));
		Intent settings = shadowOf(screen).getNextStartedActivity();
		assertEquals(SETTINGS_ACTION, settings.getAction());
		assertEquals(app.getPackageName(), settings.getStringExtra("packageName"));
		// A successful OK disables MasterActivity's component.
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				pm.getComponentEnabledSetting(new ComponentName(app, MasterActivity.class)));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void okWithoutSettingsKeepsScreenAndMaster() {
		shadowOf(app).checkActivities(true);
		// No settings handler is installed, so nothing starts, MasterActivity keeps its default
		// state and the screen stays.
		DefaultLauncherInfoActivity screen = clickOk(infoScreen(HOME));
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
				pm.getComponentEnabledSetting(new ComponentName(app, MasterActivity.class)));
		assertFalse(screen.isFinishing());
	}

	@Test
	public void everyRConstantNamesItsResource() throws Exception {
		// Each nested R class holds static int ids; each must resolve to a resource of the same
		// type and entry name, e.g. R.id.ok_button gives "id/ok_button".
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(type.getSimpleName() + "/" + field.getName(),
						app.getResources().getResourceTypeName(id) + "/" + app.getResources().getResourceEntryName(id));
			}
		}
	}
}
