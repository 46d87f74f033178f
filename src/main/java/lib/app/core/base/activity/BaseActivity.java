/*
 * Makes every screen initialise AppPreferences with the application context during onCreate.
 */
package lib.app.core.base.activity;

import android.app.Activity;
import android.os.Bundle;

import lib.app.core.base.utils.AppPreferences;

/**
 * The base of every screen. It readies the app's settings before a screen reads them.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses read settings only after calling super.onCreate. The application context
        // stays the same object, so init reads the shipped file once and later screens skip that
        // step.
        AppPreferences.init(getApplicationContext());
    }
}
