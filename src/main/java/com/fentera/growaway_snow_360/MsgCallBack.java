/*
 * Handles the result of an SMS billing request from MultiModePay. On a success code it matches the
 * pending purchase code in currentjifei against the fixed codes and applies that purchase's reward
 * of gems, money and items. It saves the game data, logs a TCAgent event, clears the pending code
 * and shows a toast. On failure it shows a failure toast. The progress dialog is dismissed in
 * every case.
 */
package com.fentera.growaway_snow_360;

import android.widget.Toast;

import com.multimode_billing_sms.ui.MultiModePay;
import com.socoGameEngine.MainActivity;
import com.tendcloud.tenddata.TCAgent;

public class MsgCallBack implements MultiModePay.SMSCallBack{
	static final String jifei1 = "130114161339";
	static final String jifei2 = "130114161444";
	static final String jifei3 = "130114161539";
	static final String jifei4 = "130114161632";
	static final String jifei5 = "130114161726"; // 新春大礼包
	static final String jifei6 = "130115101745"; // 新春福袋
	static final String jifei7 = "130115101927"; // 贺岁小红包
	static final String jifei8 = "130115102053"; // 贺岁大红包
	/**
	 * Must hold the code of the purchase in progress before a success result arrives. SmsResult
	 * compares it with each constant and resets it to empty afterwards.
	 */
	static String currentjifei;
	static int isTiaoZhuan= 0;
	GameMap2 gamemap2;
	
	public void ButtonCLick(int aButtonId) {
    } 
    public void SmsResult(int results,String desc) {
        // Result codes 1 and 3 are both treated as success. Each matching branch grants its reward
        // and then saves, so the reward persists.
        if (results == 1||results == 3) {
        	if (currentjifei.equals(jifei1)) { 
        		// This reward also sets the GameData2 activation flag and saves GameData2
        		// separately, before the regular GameData rewards.
        		GameData2.activation = true;
        		GameData2 gdata2 = new GameData2();
        		gdata2.saveGame();
	        	GameData.addgem(30);
	    		// The item is marked open before its count is added, the same order used by every
	    		// branch that grants items.
	    		GameData.setItemIsOpen(7, (byte)1);
	    		GameData.additem((short) 7,(short)6);
	    		GameData gdata = new GameData();
	    		gdata.saveGame();
	    		TCAgent.onEvent(Main.getActivity(), "激活全关卡", "激活全关卡");
	        }
        	if (currentjifei.equals(jifei2)) { 
        		GameData.addgem(10);
	    		GameData gdata = new GameData();
	    		gdata.saveGame();
	    		TCAgent.onEvent(Main.getActivity(), "购买1元宝石", "购买1元宝石");
	        }
        	if (currentjifei.equals(jifei3)) { 
        		GameData.addgem(30);
	    		GameData gdata = new GameData();
	    		gdata.saveGame();
	    		TCAgent.onEvent(Main.getActivity(), "购买2元宝石", "购买2元宝石");
	        }
        	if (currentjifei.equals(jifei4)) { 
        		GameData.addgem(100);
	    		GameData gdata = new GameData();
	    		gdata.saveGame();
	    		TCAgent.onEvent(Main.getActivity(), "购买5元宝石", "购买5元宝石");
	        }
        	if (currentjifei.equals(jifei5)) { 

	        	GameData.addgem(150);
	        	GameData.addmoney(5000);
	    		GameData.setItemIsOpen(7, (byte)1);
	    		GameData.additem((short) 7,(short)5);
	    		GameData.setItemIsOpen(2, (byte)1);
	    		GameData.additem((short) 2,(short)5);
	    		GameData gdata = new GameData();
	    		gdata.saveGame();
	    		TCAgent.onEvent(Main.getActivity(), "新春大礼包", "新春大礼包");
	        }
        	if (currentjifei.equals(jifei6)) { 

	        	GameData.addgem(8);
	        	GameData.addmoney(500);
	        	GameData.setItemIsOpen(1, (byte)1);
	    		GameData.additem((short) 1,(short)2);
	    		GameData gdata = new GameData();
	    		gdata.saveGame();
	    		TCAgent.onEvent(Main.getActivity(), "新春福袋", "新春福袋");
	        }
        	if (currentjifei.equals(jifei7)) { 

	        	GameData.addgem(18);
	        	GameData.addmoney(1000);
	        	GameData.setItemIsOpen(9, (byte)1);
	    		GameData.additem((short) 9,(short)5);
	    		GameData gdata = new GameData();
	    		gdata.saveGame();
	    		TCAgent.onEvent(Main.getActivity(), "贺岁小红包", "贺岁小红包");
	        }
        	if (currentjifei.equals(jifei8)) { 

	        	GameData.addgem(88);
	        	GameData.addmoney(3000);
	        	GameData.setItemIsOpen(7, (byte)1);
	    		GameData.additem((short) 7,(short)3);
	    		GameData.setItemIsOpen(2, (byte)1);
	    		GameData.additem((short) 2,(short)3);
	    		GameData gdata = new GameData();
	    		gdata.saveGame();
	    		TCAgent.onEvent(Main.getActivity(), "贺岁大红包", "贺岁大红包");
	        }

        	// Clearing the code means a repeated success callback matches no branch and grants
        	// nothing again.
        	currentjifei = "";
        	Toast.makeText(MainActivity.getActivity(), "支付成功",1000).show();  
        	MultiModePay.getInstance().DismissProgressDialog();
        	
        }
        // Only code 2 shows the failure toast. Every other code, including the success codes
        // above, takes the else branch and dismisses the dialog.
        if (results == 2) {
        	Toast.makeText(MainActivity.getActivity(), "支付失败",1000).show();  
        	MultiModePay.getInstance().DismissProgressDialog();
        	
		}else {
			MultiModePay.getInstance().DismissProgressDialog();
		}
    }
}
