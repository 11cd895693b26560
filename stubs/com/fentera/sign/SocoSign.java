// Stand-in for the maker's signature check (com.fentera.sign), which can't be had: it asks the
// PackageManager whether the given package is the one the activity runs as, and finishes the activity
// when it is not.
package com.fentera.sign;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

public class SocoSign {
	public static void checkCR(String packageName, Activity activity) {
		boolean own;
		try {
			own = activity.getPackageManager().getApplicationInfo(packageName, 0).uid == activity.getApplicationInfo().uid
					&& packageName.equals(activity.getPackageName());
		} catch (PackageManager.NameNotFoundException e) {
			own = false;
		}
		if (!own) {
			Log.w("SocoSign", packageName + " is not this app: closing");
			activity.finish();
		}
	}
}
