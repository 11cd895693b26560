/*
 * An Activity subclass that adds nothing to the base Activity.
 */
package com.fentera.growaway_snow_360;

import android.app.Activity;

public class MeganetInterstitialActivity extends Activity{
}
