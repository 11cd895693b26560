/*
 * Runs a paid gem shop screen as an engine module. `initialize` loads the images and lays out
 * seven product buttons. `paint` then draws, each frame, the rotating light wedges, the
 * background, the shelves with prices, a preview of the selected product and a scrolling
 * description, while `run` moves any falling coin or gem sprites. A touch-down on a product stores
 * its button index in the static `B_select` and reloads the description; a touch-down on the buy
 * button with a selection looks up the price through `getPrice` and starts a billing or SMS
 * request chosen by `Main.carrierType`, and for carrier type 1 the success callbacks add gems,
 * money or items to `GameData` and save. The back key, or a press and release on the back button,
 * leaves through `GameManager.ChangeModule(null)` and sets `GameShopMent.huahua`.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.emagsoftware.gamebilling.api.GameInterface;
import cn.game189.sms.SMS;

import com.multimode_billing_sms.ui.MultiModePay;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;
import com.socoGameEngine.TextBox;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

public class GameGemShopMent extends com.socoGameEngine.Module {
	// 声明所有数字文字
	char[] numberchars = new char[] { '0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', '/', '-', '+', '*', ':' };
	/**
	 * Glyph order for the 13-frame price strip "shop/number"; it holds '$' and '.' so price
	 * strings such as "$0.5" built in drawcabinet can be drawn.
	 */
	char[] chars = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8',
			'9', '-', '.', '$' };
	/**
	 * Index into itemButton of the highlighted product, -1 when none. It is static, so a selection
	 * survives closing and reopening the shop and is read by inittext, drawbox, drawcabinet and
	 * the buy logic.
	 */
	public static byte B_select = -1;
	/**
	 * Product codes given to the buttons as i_index; code minus 23 is the slot used for pictures,
	 * descriptions and prices, e.g. 27 maps to slot 4.
	 */
	byte[] B_shoplist = new byte[] { 23, 24, 25, 26, 27, 28, 29 };
	GameButton[] itemButton; // 道具组按钮

	GameButton exitbutton, buybutton;
	/**
	 * True from a touch-down on the back button until the next touch-up; while true the back icon
	 * is drawn enlarged, and a release on the button leaves the shop.
	 */
	boolean anjian_back = false;

	byte B_lv = 0;// 说话类型
	/**
	 * Direction of the selected item's bob in drawcabinet: 0 while i_r climbs toward 5, 1 while it
	 * sinks back to 0.
	 */
	int floatstate = 0;
	Bitmap bg2bitmap, bg3bitmap, exitbitmap, buybitmap, boxbitmap;
	Bitmap lightbitmap, cabinetbitmap, framebgbitmap, pengbitmap,
			cabinetbitmap2, labelbitmap, moneyiconbitmap[], gemiconbitmap[],
			tipbitmap, talkbitmap[];
	Bitmap tishiBitmap;
	/**
	 * moneynumberbitmap is cut when the object is built rather than in initialize; the other
	 * arrays are filled by initialize.
	 */
	Bitmap[] itembitmap, moneynumberbitmap = GameImage.getAutoSizecutBitmap("item/num1", numberchars.length, 1, (byte) 0),
			numberbitmap, htciconbitmap,tishilibao;
	TextBox textBox = new TextBox();
	/**
	 * Vertical scroll offset of the description text, reset by inittext and advanced by drawText.
	 */
	int iPage;

	// 宝石显示的位置
	byte baoshi1 = 0, baoshi2 = 1, baoshi3 = 2, baoshi4 = 3, baoshi5 = 4,
			baoshi6 = 5, baoshi7 = 6,noguanggao = 0;
	/**
	 * Falling coin and gem sprites moved by run and drawn last in paint; an entry whose b_exist is
	 * false is dropped by run.
	 */
	ArrayList<MoneyDrop> moneyDrops = new ArrayList<MoneyDrop>();
	/**
	 * Last slot recorded by getPrice, which sets it only for codes 25 to 29.
	 */
	int baoshi = 0;

	// 声明显示一行物品的控制参数
	int y;
	/**
	 * Set in initialize: gapx is the column pitch for the three-column top row, gapx1 the pitch
	 * for the two-column rows, gapy the row pitch (shelf height plus 20*zoom), itemy the shelves'
	 * base y.
	 */
	private int gapx, gapx1, gapy, itemy;

	// 声明快的偏移量
	int pianYiX = 50;
	/**
	 * pianYiY, scaled by zoom, lifts the shelves, frame bar, preview box and buy button; pianYiX
	 * shifts the preview box left.
	 */
	int pianYiY = 150;

	// 右边框的确定
	int tempx = (int) ((GameSetting.GameScreenWidth >> 2) + 10 * GameConfig.f_zoom);

	// 声明移动的倒计数
	private int i_movetime, i_movex; // 购买偏移效果

	Bitmap saleBitmap;

	/**
	 * Deletes the seven item pictures and the "011" hint image through GameImage.delImage and
	 * drops the buttons, text box, background and wedge references; other bitmaps are not deleted
	 * here. paint or touch handling after this would meet null fields such as itembitmap and
	 * itemButton.
	 */
	@Override
	public void Release() {
		shineeffect = null;
		for (int i = 0; i < itembitmap.length; i++) {
			GameImage.delImage(itembitmap[i]);
		}
		GameImage.delImage(tishiBitmap);
		tishiBitmap = null;
		itembitmap = null;
		itemButton = null;
		buybutton = null;
		textBox = null;
		bg3bitmap = null;
		bg2bitmap = null;

	}

	/**
	 * Eighteen light wedges sharing one centre near the lower left; initialize places them, and
	 * paint draws and turns them.
	 */
	ShinEffect[] shineeffect = new ShinEffect[18];

	@Override
	public boolean initialize() {
		// initwordpic has to run first because the buy button built further down takes its size
		// from buybitmap.
		initwordpic();
		initsell();
		bg3bitmap = GameImage.getImage("bg3");
		bg2bitmap = GameImage.getImage("bg2");
		int shineX = (int) (110 * GameConfig.f_zoom);
		int shineY = (int) (GameSetting.GameScreenHeight - 100 * GameConfig.f_zoom);
		for (int i = 0; i < shineeffect.length; i++) {
			shineeffect[i] = new ShinEffect();
			shineeffect[i].x = shineX;
			shineeffect[i].y = shineY;
			// Even spacing: 360/18 = 20, so the starting angles are 20, 40 … 360. A diameter of
			// twice the screen height lets the wedges reach past the screen edges.
			shineeffect[i].angle = 360 / shineeffect.length * (i + 1);
			shineeffect[i].w = GameSetting.GameScreenHeight * 2;
		}
		anjian_back = false;
		tishiBitmap = GameImage.getImage("language/"
				+ GameSetting.Language + "/011");
		exitbitmap = GameImage.getImage("back");
		framebgbitmap = GameImage.getImage("shop/framebg");
		boxbitmap = GameImage.getImage("shop/box");
		cabinetbitmap = GameImage.getImage("shop/kuang");
		cabinetbitmap2 = GameImage.getImage("shop/kuang6");
		pengbitmap = GameImage.getImage("shop/peng");
		labelbitmap = GameImage.getImage("shop/biaojia");
		lightbitmap = GameImage.getImage("equipment2/light");
		numberbitmap = GameImage.getAutoSizecutBitmap("shop/number",
				chars.length, 1, (byte) 0);

		tipbitmap = GameImage.getImage("shop/shou");
		// 初始化返回按钮
		exitbutton = new GameButton(0, -3, GameSetting.GameScreenHeight + 5,
				exitbitmap.getWidth(), exitbitmap.getHeight(), 1);
		// 初始化道具组图片与按钮

		String itemString = "gemshop/baoshi";
		itembitmap = new Bitmap[7];
		// One overlay label for each product 3 to 6, loaded from the same name plus "_2" and
		// stored at index i-3.
		tishilibao= new Bitmap[itembitmap.length-3];
		for (int i = 0; i < itembitmap.length; i++) {

			itembitmap[i] = GameImage.getImage(itemString + (i + 1));
			if (i >2) {
				tishilibao[i-3]=GameImage.getImage(itemString + (i + 1)+"_2");
			}
		}

		moneyiconbitmap = GameImage.getAutoSizecutBitmap("function/moneyicon", 4, 1, (byte) 0);
		gemiconbitmap = GameImage.getAutoSizecutBitmap("function/gem", 4, 1, (byte) 0);
		talkbitmap = GameImage.getNolimitAutoSizeImage("shop/kuang");

		// 按钮排列数量
		int columns = 3;
		int columns2 = 2;

		itemButton = new GameButton[B_shoplist.length];// 初始化按钮
		// 设定这一行的Y值
		y = (int) (GameSetting.GameScreenHeight - (framebgbitmap.getHeight() + 401 * GameConfig.f_zoom) + 48 * GameConfig.f_zoom);

		// 每个物品之间的间隔
		gapx = (int) ((cabinetbitmap.getWidth() + 433 * GameConfig.f_zoom - 80 * GameConfig.f_zoom) / columns);
		gapx1 = (int) ((cabinetbitmap.getWidth() + 433 * GameConfig.f_zoom - 80 * GameConfig.f_zoom) / columns2);
		gapy = (int) (cabinetbitmap.getHeight()+ 20 * GameConfig.f_zoom);// 物品的高度再进行偏移
		itemy = (int) (y+ 100 * GameConfig.f_zoom);
		// Products 0–2 form one centred row of three: x = W/2 - gapx*3/2 + gapx/2 + i*gapx, so
		// W=800 and gapx=200 give 200, 400 and 600. Products 3–6 fill two rows of two, one and two
		// gapy lower, and their touch width is widened by half an overlay label.
		for (int i = 0; i < itemButton.length; i++) {
			if (i<=2) {
			// For i up to 2, i/columns is 0, so the row term adds nothing.
			itemButton[i] = new GameButton(B_shoplist[i],
					(GameSetting.GameScreenWidth >> 1) - gapx * columns / 2+ gapx / 2
							+ (i % columns) * gapx, (int) (itemy + cabinetbitmap.getHeight() - (pianYiY + 35) * GameConfig.f_zoom + (i / columns) * gapy),
					itembitmap[0].getWidth(), itembitmap[0].getHeight() * 2, 6);

			}
			switch (i) {
			case 3:
				itemButton[i] = new GameButton(B_shoplist[i],
						(int) ((GameSetting.GameScreenWidth >> 1) - gapx1+ itembitmap[0].getWidth()+20*GameConfig.f_zoom),
						(int) (itemy + cabinetbitmap.getHeight() + gapy- (pianYiY + 35) * GameConfig.f_zoom),
						itembitmap[0].getWidth()+tishilibao[0].getWidth()/2,
						itembitmap[0].getHeight() * 2, 6);

				break;

			case 4:
				itemButton[i] = new GameButton(B_shoplist[i],
						(GameSetting.GameScreenWidth >> 1) - gapx1 * 0+ itembitmap[0].getWidth(),
						(int) (itemy + cabinetbitmap.getHeight() + gapy  - (pianYiY + 35) * GameConfig.f_zoom),
						itembitmap[0].getWidth()+tishilibao[0].getWidth()/2,
						itembitmap[0].getHeight() * 2, 6);

				break;

			case 5:
				itemButton[i] = new GameButton(B_shoplist[i],
						(int) ((GameSetting.GameScreenWidth >> 1) - gapx1+ itembitmap[0].getWidth()+20*GameConfig.f_zoom),
						(int) (itemy + cabinetbitmap.getHeight() + gapy* 2 - (pianYiY + 35) * GameConfig.f_zoom),
						itembitmap[0].getWidth()+tishilibao[0].getWidth()/2,
						itembitmap[0].getHeight() * 2, 6);

				break;
			case 6:
				itemButton[i] = new GameButton(B_shoplist[i],
						(GameSetting.GameScreenWidth >> 1) - gapx1 * 0+ itembitmap[0].getWidth(),
						(int) (itemy + cabinetbitmap.getHeight() + gapy* 2 - (pianYiY + 35) * GameConfig.f_zoom),
						itembitmap[0].getWidth()+tishilibao[0].getWidth()/2,
						itembitmap[0].getHeight() * 2, 6);

				break;

			default:
				break;
			}
		}

		buybutton = new GameButton(0,(int) (tempx + 30* GameConfig.f_zoom),
				(int) ( y-pianYiY*GameConfig.f_zoom),buybitmap.getWidth(), buybitmap.getHeight(), 7);// 初始化按钮

		// 设置文字显示的参数
		textBox.setBoxSize((int) (200 * GameConfig.f_zoom - 20), (int) (200 * GameConfig.f_zoom));
		textBox.setDefaultColor(Color.WHITE);
		textBox.setTextSize((int) (22 * GameConfig.f_zoom));// 字体大小
		// inittext reads itemButton whenever the static B_select is not -1, so it must run after
		// the buttons exist.
		inittext();
		return false;

	}

	// 初始化出售道具
	private void initsell() {
		// Restores the same seven codes as the field initializer each time the module initializes.
		B_shoplist = new byte[] { 23, 24, 25, 26, 27, 28, 29 };
	}

	/**
	 * Loads the general shop text when nothing is selected, otherwise the description at slot
	 * i_index-23 of ItemWord2 for the current language.
	 */
	private void inittext() {
		GameWord gameWord = new GameWord();
		if (B_select == -1) {
			textBox.setString(gameWord.Shop2[GameWord.useLanguage]);
		} else {
			textBox.setString(gameWord.ItemWord2[GameWord.useLanguage][itemButton[B_select].i_index - 23]);
		}
		// A negative offset starts scrolling text below the clip area, so it rises into view.
		iPage = (int) -(200 * GameConfig.f_zoom);
	}

	public void initwordpic() {
		buybitmap = GameImage.getImage("language/"
				+ GameSetting.Language + "/buy");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {

		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		// Only the back key is reported as handled; any other key returns false.
		boolean b_keypro = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回键退出商店
			b_keypro = true;
			GameMedia.playSound(R.raw.stageon, 0);
			// Closes the shop the same way as the on-screen back button, including setting
			// GameShopMent.huahua.
			GameManager.ChangeModule(null);
			GameShopMent.huahua = true;// 重置画画开关
		}
		return b_keypro;
	}

	@Override
	public void onTouchEvent(MotionEvent mEvent) {
		int x = (int) mEvent.getX();
		int y = (int) mEvent.getY();
		if (mEvent.getAction() == MotionEvent.ACTION_DOWN) {// 按下按钮

			if (exitbutton.getTouch(x, y)) {
				anjian_back = true;
			} else {

				// With carrierType 3, buttons above index 3 are skipped, matching drawcabinet,
				// which does not draw them.
				for (int i = 0; i < itemButton.length; i++) {
					if (((Main.carrierType == 3))&& i>3) {
						// 计费点被屏蔽
					}else {if (itemButton[i].getTouch(x, y)) {
						// Touching the product that is already selected does nothing, so the sound
						// and the description scroll do not restart.
						if (i != B_select) {// 如果不是上一次选中的按钮
							B_select = (byte) i;
							inittext();
							GameMedia.playSound(
									R.raw.startstage, 0);
						}
					}}
				}

			}
			// The buy check runs on the same touch-down after any selection change, and only once
			// some product is selected.
			if (B_select != -1) {
				if (buybutton.getTouch(x, y)) {
					// getPrice also updates baoshi. Comparing this float with 0.5 works exactly
					// because 0.5f has an exact binary value.
					float tempprice = getPrice(itemButton[B_select].i_index);
				
					// Carrier type 1: each branch pairs a selection and price with one billing
					// code and its callback. The price-2 branch checks no selection, but only slot
					// 1 has price 2 in the table.
					if(Main.carrierType==1){//移动购买
						if(B_select==0&&tempprice==1){
						GameInterface.doBilling(true, true, "001", callback1);
						}if(tempprice==2){
							GameInterface.doBilling(true, true, "002", callback2);
						}if(B_select==2&&tempprice==5){
							GameInterface.doBilling(true, true, "003", callback3);
						}if(B_select==3&&tempprice==5){
							GameInterface.doBilling(true, true, "004", callback4);
						}if(B_select==4&&tempprice==0.5){
							GameInterface.doBilling(true, true, "005", callback5);
						}if(B_select==5&&tempprice==1){
							GameInterface.doBilling(true, true, "006", callback6);
						}if(B_select==6&&tempprice==3){
							GameInterface.doBilling(true, true, "007", callback7);
						}
						
					} else if (Main.carrierType==2) {//联通购买
						
					// Carrier type 2: the same selection and price pairs each send an SMS request
					// carrying a display name, a price text and a billing code with a new
					// MsgCallBack, then record that code in MsgCallBack.currentjifei.
					if(B_select==0&&tempprice==1){
						MultiModePay.getInstance().setEnableSend(true); 
             			MultiModePay.getInstance().sms(Main.getActivity(), "示例游戏工作室", 
             					 "400-000-0000", 
             					 "燃烧的蔬菜新年版", 
             					 "10宝石",
             					 "1.0",
             					 "130114161444", new MsgCallBack());  
             			MsgCallBack.currentjifei = "130114161444";
                  }if(tempprice==2){
                	  MultiModePay.getInstance().setEnableSend(true); 
            			MultiModePay.getInstance().sms(Main.getActivity(), "示例游戏工作室", 
            					 "400-000-0000", 
            					 "燃烧的蔬菜新年版", 
            					 "30宝石",
            					 "2.0",
            					 "130114161539", new MsgCallBack());  
            			MsgCallBack.currentjifei = "130114161539";
                   }if(B_select==2&&tempprice==5){
                	   MultiModePay.getInstance().setEnableSend(true); 
               			MultiModePay.getInstance().sms(Main.getActivity(), "示例游戏工作室", 
               					 "400-000-0000", 
               					 "燃烧的蔬菜新年版", 
               					 "100宝石",
               					 "5.0",
               					 "130114161632", new MsgCallBack());  
               			MsgCallBack.currentjifei = "130114161632";
                   }if(B_select==3&&tempprice==5){
                	   MultiModePay.getInstance().setEnableSend(true); 
               			MultiModePay.getInstance().sms(Main.getActivity(), "示例游戏工作室", 
               					 "400-000-0000", 
               					 "燃烧的蔬菜新年版", 
               					 "新年大礼包",
               					 "5.0",
               					 "130114161726", new MsgCallBack());  
               			MsgCallBack.currentjifei = "130114161726";
                   }if(B_select==4&&tempprice==0.5){
                	   MultiModePay.getInstance().setEnableSend(true); 
               			MultiModePay.getInstance().sms(Main.getActivity(), "示例游戏工作室", 
               					 "400-000-0000", 
               					 "燃烧的蔬菜新年版", 
               					 "新春福袋",
               					 "0.5",
               					 "130115101745", new MsgCallBack());  
               			MsgCallBack.currentjifei = "130115101745";
                   }if(B_select==5&&tempprice==1){
                	   MultiModePay.getInstance().setEnableSend(true); 
             			MultiModePay.getInstance().sms(Main.getActivity(), "示例游戏工作室", 
             					 "400-000-0000", 
             					 "燃烧的蔬菜新年版", 
             					 "贺岁小红包",
             					 "1.0",
             					 "130115101927", new MsgCallBack());  
             			MsgCallBack.currentjifei = "130115101927";
                   }if(B_select==6&&tempprice==3){
                	   MultiModePay.getInstance().setEnableSend(true); 
             			MultiModePay.getInstance().sms(Main.getActivity(), "示例游戏工作室", 
             					 "400-000-0000", 
             					 "燃烧的蔬菜新年版", 
             					 "贺岁大红包",
             					 "3.0",
             					 "130115102053", new MsgCallBack());  
             			MsgCallBack.currentjifei = "130115102053";
                   }

					}else if(Main.carrierType==3){//电信购买
						// Carrier type 3: checkFee receives a mode name, a Main.DianXin constant
						// and a confirmation text. The price 1 and 2 branches do not test the
						// selection, and B_select separates the two products priced 5.
						if(tempprice==1){
		            	 SMS.checkFee("Mode_B", MainActivity.getActivity(), MainActivity.getActivity(), Main.DianXin01, 
		         			    "立即购买10个红宝石！新年让利大促销！信息费1元（不含通信费），通过短信代收，是否确定购买？", "发送成功!", true);
		              }if(tempprice==2){
		            	  SMS.checkFee("Mode_C", MainActivity.getActivity(), MainActivity.getActivity(), Main.DianXin02, 
		          			    "立即购买30个红宝石！新年让利大促销！信息费2元（不含通信费），通过短信代收，是否确定购买？", "发送成功!", true);
		             }if(tempprice==5&&B_select==2){
		            	 SMS.checkFee("Mode_D", MainActivity.getActivity(), MainActivity.getActivity(), Main.DianXin03, 
		            			    "立即获得100个红宝石！新年让利大促销！信息费5元（不含通信费），通过短信代收，是否确定购买？", "发送成功!", true);
		                 }if(tempprice==5&&B_select==3){
		                	 SMS.checkFee("Mode_E", MainActivity.getActivity(), MainActivity.getActivity(), Main.DianXin04, 
		             			    "立即获得150个红宝石、5000金币、怒风之力x5、觉醒药剂x5！新年让利大促销！信息费5元（不含通信费），通过短信代收，是否确定购买？", "发送成功!", true);
		            	 }	
					}
				}
			}
		} else if (mEvent.getAction() == MotionEvent.ACTION_UP) { // 松手后

			// Leaves only when the press began on the back button and also ends on it; releasing
			// anywhere else just clears the pressed state.
			if (anjian_back && exitbutton.getTouch(x, y)) {
				GameMedia.playSound(R.raw.stageon, 0);
				GameManager.ChangeModule(null);
				GameShopMent.huahua = true;// 重置画画开关
			}
			anjian_back = false;
		}
	}

	/**
	 * Paired with billing code "001": success logs an analytics event, adds 10 gems and saves;
	 * cancel and failure only print a message.
	 */
	GameInterface.BillingCallback callback1 = new GameInterface.BillingCallback() {
		public void onUserOperCancel() {
			// 当计费窗口被销毁时，该方法会被回调
			// 在此方法中可以做一些计费取消的处理
			System.out.println("Callback when user cancel billing.");
		}

		public void onBillingSuccess() {
			// 计费成功
			TCAgent.onEvent(Main.getActivity(), "购买1元宝石", "购买1元宝石");
			GameData.addgem (10);
			// The gem change goes through static GameData methods, then saveGame is called on a
			// new instance to persist it.
			GameData data = new GameData();
			data.saveGame();
		}

		public void onBillingFail() {
			// 计费失败，如无可用的SIM卡
			System.out
					.println("Callback when billing fail, such as no available SIM card.");
		}

	};
	
	/**
	 * Paired with "002": success logs an event, adds 30 gems and saves.
	 */
	GameInterface.BillingCallback callback2 = new GameInterface.BillingCallback() {
		public void onUserOperCancel() {
			// 当计费窗口被销毁时，该方法会被回调
			// 在此方法中可以做一些计费取消的处理
			System.out.println("Callback when user cancel billing.");
		}

		public void onBillingSuccess() {
			// 计费成功
			TCAgent.onEvent(Main.getActivity(), "购买2元宝石", "购买2元宝石");
			GameData.addgem (30);
			GameData data = new GameData();
			data.saveGame();
		}

		public void onBillingFail() {
			// 计费失败，如无可用的SIM卡
			System.out
					.println("Callback when billing fail, such as no available SIM card.");
		}

	};
	/**
	 * Paired with "003": success logs an event, adds 100 gems and saves.
	 */
	GameInterface.BillingCallback callback3 = new GameInterface.BillingCallback() {
		public void onUserOperCancel() {
			// 当计费窗口被销毁时，该方法会被回调
			// 在此方法中可以做一些计费取消的处理
			System.out.println("Callback when user cancel billing.");
		}

		public void onBillingSuccess() {
			// 计费成功
			TCAgent.onEvent(Main.getActivity(), "购买5元宝石", "购买5元宝石");
			GameData.addgem (100);
			GameData data = new GameData();
			data.saveGame();

		}

		public void onBillingFail() {
			// 计费失败，如无可用的SIM卡
			System.out
					.println("Callback when billing fail, such as no available SIM card.");
		}

	};
	/**
	 * Paired with "004": success adds 150 gems and 5000 money, unlocks items 7 and 2 through
	 * setItemIsOpen, gives 5 of each, then saves.
	 */
	GameInterface.BillingCallback callback4 = new GameInterface.BillingCallback() {
		public void onUserOperCancel() {
			// 当计费窗口被销毁时，该方法会被回调
			// 在此方法中可以做一些计费取消的处理
			System.out.println("Callback when user cancel billing.");
		}

		public void onBillingSuccess() {
			// 计费成功
			TCAgent.onEvent(Main.getActivity(), "新春大礼包", "新春大礼包");
			GameData.addgem (150);
			GameData.addmoney(5000);
			GameData.setItemIsOpen(7, 1);
			GameData.additem((short) 7, (short) 5);
			GameData.setItemIsOpen(2, 1);
			GameData.additem((short) 2, (short) 5);

			GameData data = new GameData();
			data.saveGame();

		}

		public void onBillingFail() {
			// 计费失败，如无可用的SIM卡
			System.out
					.println("Callback when billing fail, such as no available SIM card.");
		}

	};
	/**
	 * Paired with "005": success adds 8 gems and 500 money, unlocks item 1, gives 2 of it, then
	 * saves.
	 */
	GameInterface.BillingCallback callback5 = new GameInterface.BillingCallback() {
		public void onUserOperCancel() {
			// 当计费窗口被销毁时，该方法会被回调
			// 在此方法中可以做一些计费取消的处理
			System.out.println("Callback when user cancel billing.");
		}

		public void onBillingSuccess() {
			// 计费成功
			TCAgent.onEvent(Main.getActivity(), "新春福袋", "新春福袋");
			GameData.addgem (8);
			GameData.addmoney(500);
			GameData.setItemIsOpen(1, 1);
			GameData.additem((short) 1, (short) 2);

			GameData data = new GameData();
			data.saveGame();

		}

		public void onBillingFail() {
			// 计费失败，如无可用的SIM卡
			System.out
					.println("Callback when billing fail, such as no available SIM card.");
		}

	};
	/**
	 * Paired with "006": success adds 18 gems and 1000 money, unlocks item 9, gives 5 of it, then
	 * saves.
	 */
	GameInterface.BillingCallback callback6 = new GameInterface.BillingCallback() {
		public void onUserOperCancel() {
			// 当计费窗口被销毁时，该方法会被回调
			// 在此方法中可以做一些计费取消的处理
			System.out.println("Callback when user cancel billing.");
		}

		public void onBillingSuccess() {
			// 计费成功
			TCAgent.onEvent(Main.getActivity(), "贺岁小红包", "贺岁小红包");
			GameData.addgem (18);
			GameData.addmoney(1000);
			GameData.setItemIsOpen(9, 1);
			GameData.additem((short) 9, (short) 5);


			GameData data = new GameData();
			data.saveGame();

		}

		public void onBillingFail() {
			// 计费失败，如无可用的SIM卡
			System.out
					.println("Callback when billing fail, such as no available SIM card.");
		}

	}; 
	/**
	 * Paired with "007": success adds 88 gems and 3000 money, unlocks items 7 and 2, gives 3 of
	 * each, then saves.
	 */
	GameInterface.BillingCallback callback7 = new GameInterface.BillingCallback() {
		public void onUserOperCancel() {
			// 当计费窗口被销毁时，该方法会被回调
			// 在此方法中可以做一些计费取消的处理
			System.out.println("Callback when user cancel billing.");
		}

		public void onBillingSuccess() {
			// 计费成功
			TCAgent.onEvent(Main.getActivity(), "贺岁大红包", "贺岁大红包");
			GameData.addgem (88);
			GameData.addmoney(3000);
			GameData.setItemIsOpen(7, 1);
			GameData.additem((short) 7, (short) 3);
			GameData.setItemIsOpen(2, 1);
			GameData.additem((short) 2, (short) 3);

			GameData data = new GameData();
			data.saveGame();

		}

		public void onBillingFail() {
			// 计费失败，如无可用的SIM卡
			System.out
					.println("Callback when billing fail, such as no available SIM card.");
		}

	};

	/**
	 * Drawing order sets layering: gradient, wedges, background and box, money, shelves and items,
	 * description panel, back button, and finally the falling sprites on top.
	 */
	public void paint(Canvas canvas) {
		Library2.paintjianbian(canvas, Color.argb(255, 15, 20, 79), Color
				.argb(255, 50, 90, 154));
		Paint paint = new Paint();
		// Each wedge is a 10-degree pie slice at alpha 86 that turns 2 degrees per frame and wraps
		// above 360, e.g. 360 becomes 362 and then 2.
		for (ShinEffect shinEffect : shineeffect) {
			paint.setColor(Color.WHITE);
			paint.setAlpha(86);
			RectF oval = new RectF(shinEffect.x - shinEffect.w / 2, shinEffect.y
					- shinEffect.w / 2, shinEffect.x + shinEffect.w / 2,
					shinEffect.y + shinEffect.w / 2);
			canvas.drawArc(oval, shinEffect.angle, 10, true, paint);
			shinEffect.angle += 2;
			if (shinEffect.angle > 360) {
				shinEffect.angle -= 360;
			}

		}
		drawbg(canvas);
		drawMoney(canvas);
		drawcabinet(canvas);
		drawText(canvas);
		// While pressed, the back icon is drawn at 1.2 scale and shifted up-left by a tenth of its
		// size.
		Library2.drawImage(canvas, 
				exitbitmap, exitbutton.x-(anjian_back?exitbitmap.getWidth()*0.1f:0f), 
				exitbutton.y - exitbitmap.getHeight()-(anjian_back?exitbitmap.getHeight()*0.1f:0f), 
				anjian_back?1.2f:1f,anjian_back?1.2f:1f,255, 0, 0, 0);
		for (MoneyDrop moneyDrop : moneyDrops) {
			if (moneyDrop.b_exist) {
				// B_kind 1 takes the gem frames, any other value the money frames; B_frame indexes
				// a strip of 4 frames.
				Bitmap moneyiconbitmap2 = moneyiconbitmap[moneyDrop.B_frame];
				if (moneyDrop.B_kind == 1) {
					moneyiconbitmap2 = gemiconbitmap[moneyDrop.B_frame];
				}
				GameLibrary.DrawBitmap(canvas, moneyiconbitmap2, moneyDrop.x,
						moneyDrop.y, null, 4, null);
			}

		}
	}

	/**
	 * Money sits at the top left, with digits 10*zoom right of the icon. The gem icon is placed so
	 * its right edge ends 10*zoom before the screen centre, e.g. W=800, zoom 1, icon width 40
	 * gives x=350 and digits from 400.
	 */
	private void drawMoney(Canvas canvas) {
		// 金币
		int coinx = (int) (10 * GameConfig.f_zoom);
		int coiny = (int) (10 * GameConfig.f_zoom);
		String numberString = String.valueOf(GameData.getMoney());
		Paint paint = new Paint();
		GameLibrary.DrawNumber(canvas, moneynumberbitmap, (coinx + moneyiconbitmap[0].getWidth())+10*GameConfig.f_zoom, coiny
				+ moneyiconbitmap[0].getHeight() / 2, numberchars, numberString,
				paint, (byte) 7, 0);
		Matrix matrix = new Matrix();
		GameLibrary.DrawBitmap(canvas, moneyiconbitmap[0], coinx, coiny, matrix, 0, null);
		// 宝石
		numberString = String.valueOf(GameData.getGem());
		coinx = (int) ((GameSetting.GameScreenWidth >> 1)-10*GameConfig.f_zoom-gemiconbitmap[0].getWidth());
		GameLibrary.DrawNumber(canvas, moneynumberbitmap, (int)(coinx + gemiconbitmap[0].getWidth()+10*GameConfig.f_zoom), coiny
				+ gemiconbitmap[0].getHeight() / 2, numberchars, numberString,
				paint, (byte) 7, 0);
		GameLibrary.DrawBitmap(canvas, gemiconbitmap[0], coinx, coiny, matrix, 0, null);

	}

	/**
	 * Each of the three shelves is 456*zoom wide and centred: a mirrored left cap, then "kuang6"
	 * tiles while there is still room for the right cap, then the right cap at a fixed spot, so
	 * the last tile may lie under it.
	 */
	private void drawcabinet(Canvas canvas) {
		for (int i = 0; i < 3; i++) {

			int tempW=(int) (456*GameConfig.f_zoom);
			int tempx=GameSetting.GameScreenWidth/2-tempW/2;
			int tempy=(int) (pianYiY*GameConfig.f_zoom);
			
			Library2.drawImage(canvas, cabinetbitmap, tempx,
					itemy + gapy * i -tempy, -1f, 1f, 255, 0, 0, 0);
			tempx+=cabinetbitmap.getWidth();
			for (; tempx < GameSetting.GameScreenWidth / 2 +tempW/2
					- cabinetbitmap.getWidth(); tempx += cabinetbitmap2
					.getWidth()) {
				Library2.drawImage(canvas, cabinetbitmap2, tempx,
						itemy + gapy * i-tempy, 1f, 1f, 255, 0, 0, 0);
			}
			tempx=GameSetting.GameScreenWidth / 2 +tempW/2
			- cabinetbitmap.getWidth();
			Library2.drawImage(canvas, cabinetbitmap, tempx,
					itemy + gapy * i-tempy, 1f, 1f, 255, 0, 0, 0);
		}
		//绘制道具组
		canvas.save();
		Matrix matrix = new Matrix();
		Paint paint = new Paint();// 添加这一项为了取消锯齿
		canvas.setDrawFilter(GameLibrary.pDrawFilter);// 取消锯齿
		int tempfixy=(int) (10*GameConfig.f_zoom);
		for (int i = 0; i < itemButton.length; i++) {
			// With carrierType 3 only the first four products are drawn, as only those can be
			// touched.
			if (Main.carrierType != 3 || i <= 3) {
				if (i == B_select) {
					matrix.reset();
					// The glow behind the selection is scaled 1.5 about its bottom-centre point.
					matrix.setScale(1.5f, 1.5f, lightbitmap.getWidth() / 2,
									lightbitmap.getHeight());
					GameLibrary.DrawBitmap(
							canvas,
							lightbitmap,
							itemButton[i].x,
							itemButton[i].y,
							matrix,
							itemButton[i].anchor,
							null);
				}
				matrix.reset();
				int fixx=0;
				switch (itemButton[i].i_index) {
				case 0:
					fixx=(int) (-10*GameConfig.f_zoom);
					break;
				case 1:		
					fixx=(int) (-10*GameConfig.f_zoom);
					break;
				case 2:
					fixx=(int) (-5*GameConfig.f_zoom);
					break;
				default:
					break;
				}
				// Bob cycle of the selected item: i_r goes 0 to 5, holds one extra frame at 5,
				// falls to 0 and holds again, and the picture is raised by i_r pixels. Other items
				// are reset to 0.
				if (i==B_select) {
					if (floatstate==0) {
						itemButton[i].i_r++;
						if (itemButton[i].i_r>5) {
							itemButton[i].i_r=5;
							floatstate=1;
						}
					}else {
						itemButton[i].i_r--;
						if (itemButton[i].i_r<0) {
							itemButton[i].i_r=0;
							floatstate=0;
						}
					}
				}else {
					itemButton[i].i_r=0;
				}
				// The picture is chosen by code minus 23, so code 23 uses the first bitmap.
				GameLibrary.DrawBitmap(
						canvas,
						itembitmap[itemButton[i].i_index-23],
						itemButton[i].x+fixx,
						itemButton[i].y-itemButton[i].i_r,
						null,
						itemButton[i].anchor,
						paint);
				Library2.drawImage(canvas, labelbitmap, itemButton[i].x-labelbitmap.getWidth()/2-labelbitmap.getWidth()/10, itemButton[i].y-labelbitmap.getHeight()/3, 1.3f, 1f, 255, 0, 0, 0);
				// Products 3–6 also get their overlay label, placed 20*zoom right of the button
				// and one button height above it.
				if (i>2) {
					canvas.drawBitmap(tishilibao[i-3], itemButton[i].x+20*GameConfig.f_zoom, itemButton[i].y-itemButton[i].h, null);
				}
				String tempString = "---";
				// For example, code 27 gives 0.5, shown as "$0.5"; a whole price like 1 prints as
				// "$1.0" because String.valueOf(float) keeps a decimal.
				float price = getPrice(itemButton[i].i_index);
				if (price != -1) {
					tempString = "$" + String.valueOf(Math.abs(price));
				}
				//画价格
				GameLibrary.DrawNumber(canvas, numberbitmap,
						itemButton[i].x ,
						(itemButton[i].y+tempfixy), chars, tempString,
						null, (byte) 4, 0);
			}
			
		}
		canvas.restore();

	}

	private void drawbg(Canvas canvas) {
		// Rows go up to (H/4)/tileHeight inclusive and columns up to W/tileWidth inclusive, so the
		// top quarter is covered with one spare tile each way.
		for (int i = 0; i <= GameSetting.GameScreenHeight / 4 / bg2bitmap.getHeight(); i++) {
			for (int j = 0; j <= GameSetting.GameScreenWidth
					/ bg2bitmap.getWidth(); j++) {
				Library2.drawImage(canvas, bg2bitmap, j
						* bg2bitmap.getWidth(), i
						* bg2bitmap.getHeight(), 1f, 1f, 255, 0, 0, 0);
			}
		}
		Library2.drawImage(canvas, bg3bitmap, 0, 0, 1f, 1f, 255, 0, 0, 0);
		Library2.drawImage(canvas, bg3bitmap, GameSetting.GameScreenWidth
				- bg3bitmap.getWidth(), 0, -1f, 1f, 255, 0, 0, 0);

		Paint paint = new Paint();
		paint.setColor(Color.rgb(116, 55, 16));
		// Brown fill from the shelf-area top line, y - pianYiY*zoom, down to the bottom of the
		// screen, drawn before the frame bar laid along that line.
		canvas.drawRect(0, y-pianYiY*GameConfig.f_zoom, GameSetting.GameScreenWidth,
				GameSetting.GameScreenHeight, paint);

		// 填充边框和围边以及标题
		for (int i = 0; i <= GameSetting.GameScreenWidth / framebgbitmap.getWidth(); i++) {
			GameLibrary.DrawBitmap(canvas, framebgbitmap, i
					* framebgbitmap.getWidth(), y-pianYiY*GameConfig.f_zoom, null, 0, null);
		}
		for (int i = 0; i <= GameSetting.GameScreenWidth / pengbitmap.getWidth(); i++) {
			GameLibrary.DrawBitmap(canvas, pengbitmap, i
					* pengbitmap.getWidth(), 0, null, 0, null);
		}
		drawbox(canvas);
		// 填充按钮
		GameLibrary.DrawBitmap(canvas, buybitmap, buybutton.x, buybutton.y, null,
				buybutton.anchor, null);
		if (B_select != -1) {
			// The hand hint is drawn mirrored to the left of the buy button, moved right by
			// i_movex.
			Library2.drawImage(canvas, tipbitmap, buybutton.x - buybitmap.getWidth()+i_movex, (int)(buybutton.y + buybitmap.getHeight()/2-40*GameConfig.f_zoom), -1f, 1f, 255, 0, 0, 0);
		}
		if (i_movetime > 2) {
			if (i_movex > 2) {
				i_movex = 0;
			} else {
				i_movex++;
			}
			i_movetime = 0;
		} else {
			i_movetime++;
		}
		
	}

	/**
	 * The panel is talkbitmap[0] stretched to half the screen width minus 30*zoom and 200*zoom
	 * tall, ending at y; talkbitmap[1] is drawn at its left middle.
	 */
	private void drawText(Canvas canvas) {
		int width = (int) ((GameSetting.GameScreenWidth >> 1) - 30 * GameConfig.f_zoom);
		int height = (int) (200 * GameConfig.f_zoom);
		int fixx = (int) ((GameSetting.GameScreenWidth >> 1) + 20 * GameConfig.f_zoom);
		GameLibrary.paintUI(canvas, talkbitmap[0], fixx, y, width, height, 1,
				0, null);
		GameLibrary.DrawBitmap(canvas, talkbitmap[1], fixx + 3,
				y - (height >> 1), null, 8, null);
		canvas.save();
		// The clip keeps the text inside a 200*zoom square just above y, so scrolling text is
		// hidden outside it.
		canvas.clipRect(fixx, y - 200 * GameConfig.f_zoom, fixx + 200 * GameConfig.f_zoom, y);
		// Multi-page text rises 2 px per frame and, once the offset passes the text height plus
		// 10, restarts at -200*zoom below the clip. Single-page text is centred in the panel
		// instead.
		if (textBox.page() > 1) {
			iPage += 2;
			if (iPage > textBox.height() + 10) {
				iPage = (int) -(200 * GameConfig.f_zoom);
			}
			textBox.paintText(canvas,
					(int) (fixx + 10 + (200 * GameConfig.f_zoom) / 2.0f - textBox.width / 2),
					y - (int) (200 * GameConfig.f_zoom) - iPage);
		} else {
			textBox.paintText(canvas,
					(int) (fixx + 10 + (200 * GameConfig.f_zoom) / 2.0f - textBox.width / 2),
					(int) (y - (height >> 1) - textBox.height() / 2.0f));
		}
		canvas.restore();
	}

	/**
	 * Draws the preview box, then the selected product's picture inside it.
	 */
	private void drawbox(Canvas canvas) {
		GameLibrary.DrawBitmap(canvas, boxbitmap, tempx - pianYiX*GameConfig.f_zoom, y
						- pianYiY*GameConfig.f_zoom,
				null, 4, null);
		byte B_selectkind=-1;
		if (B_select!=-1) {
			B_selectkind=(byte) itemButton[B_select].i_index;
		}
		if (B_selectkind!=-1) {
			// Codes other than 29 become slots 0 to 5. Code 29 stays as is; it is drawn only while
			// GameData.noguanggao is false, using itembitmap[5].
			if (B_selectkind!=29) {
				B_selectkind-=23;
			}
			int fixx=0;
			if (B_selectkind!=29||(B_selectkind==29&&!GameData.noguanggao)) {
				if (B_selectkind==29) {
					GameLibrary.DrawBitmap(canvas,itembitmap[5] ,
							(tempx+fixx) - pianYiX*GameConfig.f_zoom, y-10- pianYiY*GameConfig.f_zoom*GameConfig.f_zoom,
							null, 6, null);
				}else {
					GameLibrary.DrawBitmap(canvas, itembitmap[B_selectkind],
							(tempx+fixx) - pianYiX*GameConfig.f_zoom, y-10- pianYiY*GameConfig.f_zoom*GameConfig.f_zoom,
							null, 6, null);	
				}
			}
		}

	}

	// 设置事件，包括该选取的事件
	public float getPrice(int kind) {
		// Maps a product code to its price through the slot fields, e.g. 27 → slot 4 → 0.5. Codes
		// outside 23–29 give 0, and codes 25–29 also record their slot in baoshi.
		float[] i_ItemPrice = new float[] { // 配置每个道具的消费花费人民币
				1, 2, 5, 5, 0.5f, 1,3 };
		float temp = 0;
		switch (kind) {
		case 23:
			temp = i_ItemPrice[baoshi1];
			break;
		case 24:
			temp = i_ItemPrice[baoshi2];

			break;
		case 25:
			temp = i_ItemPrice[baoshi3];
			baoshi = this.baoshi3;
			break;
		case 26:
			baoshi = this.baoshi4;
			temp = i_ItemPrice[baoshi4];
			break;
		case 27:
			baoshi = this.baoshi5;
			temp = i_ItemPrice[baoshi5];

			break;
		case 28:
			baoshi = this.baoshi6;
			temp = i_ItemPrice[baoshi6];
			break;
		case 29:
			baoshi = this.baoshi7;
			temp = i_ItemPrice[baoshi7];
			break;

		default:
			break;
		}
		return temp;
	}

	/**
	 * Gem cost lookup over five entries: e.g. code 25 → slot 2 → 70; code 29 uses noguanggao (slot
	 * 0) → 10; code 28 and unknown codes give 0.
	 */
	public int getgem(int kind) {
		int[] i_ItemPrice = new int[] { // 配置每个道具的消费花费宝石
				10, 25, 70, 1000, 2500 };
		int temp = 0;
		switch (kind) {
		case 23:
			temp = i_ItemPrice[baoshi1];
			break;
		case 24:
			temp = i_ItemPrice[baoshi2];

			break;
		case 25:
			temp = i_ItemPrice[baoshi3];
			break;
		case 26:
			temp = i_ItemPrice[baoshi4];
			break;
		case 27:
			temp = i_ItemPrice[baoshi5];

			break;
		case 29:
			temp = i_ItemPrice[noguanggao];
			break;

		default:
			break;
		}
		return temp;
	}

	/**
	 * Advances each live drop once per tick and removes dead ones.
	 */
	@Override
	public void run() {
		for (MoneyDrop moneyDrop : moneyDrops) {
			if (moneyDrop.b_exist) {
				// With i_time starting at 0, the frame advances on every third call and wraps at
				// B_framelimit.
				if (moneyDrop.i_time > 1) {
					moneyDrop.B_frame++;
					if (moneyDrop.B_frame > moneyDrop.B_framelimit - 1) {
						moneyDrop.B_frame = 0;
					}
					moneyDrop.i_time = 0;
				} else {
					moneyDrop.i_time++;
				}
				// Speed grows by 1 per tick, and the drop disappears once it exceeds 10; starting
				// from 0 it falls 0+1+…+10 = 55 px over 11 ticks.
				moneyDrop.y += moneyDrop.f_speed;
				moneyDrop.f_speed ++;
				if (moneyDrop.f_speed > 10) {
					moneyDrop.b_exist = false;
				}

			} else {
				// Removing inside the for-each would make the iterator throw
				// ConcurrentModificationException on its next step, so the loop stops here; at
				// most one dead drop is removed per call.
				moneyDrops.remove(moneyDrop);
				break;
			}
		}
	}
}
