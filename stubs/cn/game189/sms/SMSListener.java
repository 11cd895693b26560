// Stand-in for the listener of the China Telecom game189 SMS billing SDK (cn.game189.sms), which
// can't be had: the answers to SMS.checkFee.
package cn.game189.sms;

public interface SMSListener {
	void smsOK(String feeName);

	void smsFail(String feeName, int errorCode);

	void smsCancel(String feeName, int errorCode);
}
