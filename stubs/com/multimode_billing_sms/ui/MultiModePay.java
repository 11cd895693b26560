// Stand-in for the China Unicom multi-mode SMS billing SDK (com.multimode_billing_sms), which can't be
// had: no payment can be made, so every request is answered as failed (SmsResult 2) and nothing is
// granted.
package com.multimode_billing_sms.ui;

import android.content.Context;
import android.util.Log;

public class MultiModePay {
	private static final MultiModePay instance = new MultiModePay();
	private boolean enableSend;

	/** The answers to a payment request. */
	public interface SMSCallBack {
		void ButtonCLick(int buttonId);

		void SmsResult(int result, String desc);
	}

	public static MultiModePay getInstance() {
		return instance;
	}

	public void setEnableSend(boolean enable) {
		enableSend = enable;
	}

	/** Always answers unpaid: the callback is told the payment failed. */
	public void sms(Context context, String company, String servicePhone, String gameName, String productName,
			String price, String payCode, SMSCallBack callback) {
		Log.i("MultiModePay", productName + " " + price + " (" + payCode + ", send " + enableSend
				+ "): failed (no billing service)");
		callback.SmsResult(2, "no billing service"); // 1 or 3: paid, 2: failed
	}

	public void DismissProgressDialog() {
		Log.i("MultiModePay", "dismiss");
	}
}
