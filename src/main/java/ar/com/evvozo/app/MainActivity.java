package ar.com.evvozo.app;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: the window opens on BootTheme's splash, then the app runs in AppTheme. */
public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
