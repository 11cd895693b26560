// Stand-in for the China Mobile game billing SDK (cn.emagsoftware.gamebilling), which can't be had:
// no payment can be made, so every billing request is answered as failed and nothing is granted.
package cn.emagsoftware.gamebilling.api;

import android.app.Activity;
import android.util.Log;

public class GameInterface {
	/** The answer to a billing request. */
	public interface BillingCallback {
		void onBillingSuccess();

		void onBillingFail();

		void onUserOperCancel();
	}

	public static void initializeApp(Activity activity) {
		Log.i("GameInterface", "billing unavailable in this build");
	}

	/** Always answers unpaid: the callback is told the billing failed. */
	public static void doBilling(boolean showDialog, boolean repeat, String billingIndex, BillingCallback callback) {
		Log.i("GameInterface", "billing " + billingIndex + ": failed (no billing service)");
		callback.onBillingFail();
	}
}
