// Stand-in for the China Telecom game189 SMS billing SDK (cn.game189.sms), which can't be had: no
// payment can be made, so every fee check is answered as failed (smsFail) and nothing is granted.
package cn.game189.sms;

import android.app.Activity;
import android.util.Log;

public class SMS {
	/** Always answers unpaid: the listener is told the fee failed; returns whether it was paid. */
	public static boolean checkFee(String feeName, Activity activity, SMSListener listener, String feeCode,
			String confirmText, String okText, boolean repeatable) {
		Log.i("SMS", feeName + ": failed (no billing service)");
		listener.smsFail(feeName, 1); // 1: no billing service
		return false;
	}
}
