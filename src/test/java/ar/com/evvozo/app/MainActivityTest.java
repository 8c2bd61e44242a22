/*
 * Checks under Robolectric that the package's launch intent opens MainActivity, whose manifest
 * theme is BootTheme with the splash drawable as window background. Once the activity is set up,
 * its theme must resolve AppTheme's edit text background, and the app label and icon must match
 * their resources.
 */
package ar.com.evvozo.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityOnBootThemeThenAppTheme() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageManager packageManager = app.getPackageManager();
    Intent launch = packageManager.getLaunchIntentForPackage("ar.com.evvozo.app");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

    ActivityInfo info = packageManager.getActivityInfo(launch.getComponent(), 0);
    assertEquals(R.style.BootTheme, info.theme);
    Resources.Theme boot = app.getResources().newTheme();
    // Forcing BootTheme onto a fresh empty theme means the lookup below sees only BootTheme and
    // its parents.
    boot.applyStyle(info.theme, true);
    assertEquals(R.drawable.splash_screen, resolve(boot, android.R.attr.windowBackground));

    // setup() runs the activity through onCreate, so the setTheme call to AppTheme has already
    // taken effect here.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(R.drawable.rn_edit_text_material, resolve(activity.getTheme(), android.R.attr.editTextBackground));
    assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(packageManager).toString());
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
  }

  private static int resolve(Resources.Theme theme, int attr) {
    TypedValue value = new TypedValue();
    // With resolveRefs false, data keeps the referenced resource id instead of following it, so
    // windowBackground yields the splash_screen id itself.
    theme.resolveAttribute(attr, value, false);
    return value.data;
  }
}
