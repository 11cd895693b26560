/*
 * Game activity that configures the engine and links it to platform services. start() sets the
 * language, creates the desk shortcut once, starts billing, picks carrierType from the SIM
 * subscriber id, scales the 480x800 design size to the real screen, attaches the engine view and
 * the ad helper, then chooses the first module. Pause and Resume hide or show ads and handle pause
 * and music. smsOK grants rewards for each paycode and saves game data.
 */
package com.fentera.growaway_snow_360;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Menu;

import cn.emagsoftware.gamebilling.api.GameInterface;
import cn.game189.sms.SMS;

import com.fentera.sign.SocoSign;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameLogo;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.LogShow;
import com.socoGameEngine.MainActivity;
import com.tendcloud.tenddata.TCAgent;

public class Main extends MainActivity {
	/**
	 * Handed to MainActivity.initGame in start() as the loading screen.
	 */
	LoadingMoudule loadingMoudule = new LoadingMoudule();
	Dialog ddDialog = null;
	/**
	 * Each DianXin string is built in initDianXin by joining three string resources.
	 */
	public static String DianXin00;
	public static String DianXin01;
	public static String DianXin02;
	public static String DianXin03;
	public static String DianXin04;

	/**
	 * Created in start(); Destory, Pause and Resume call it, so they depend on start having run
	 * first.
	 */
	public static BurstlyAdverting burstlyAdverting;

	@Override
	public void receiveMessage(int msg) {
		GameHandler.receiveMessage(msg);
	}

	public static void initsound() {
		// All sound resources are loaded together through a single call to GameMedia.loadSounds.
		int[] resId = new int[] {R.raw.boom, R.raw.buy, R.raw.diemetal,R.raw.dienormal, R.raw.droppickup, R.raw.enemyatk,R.raw.fly, R.raw.getreward, R.raw.hurt, R.raw.hyper,R.raw.icebreak, R.raw.jump, R.raw.ice, R.raw.reload,R.raw.shock, R.raw.shoot, R.raw.stageon, R.raw.stonedie,R.raw.summon, R.raw.touch, R.raw.touchwall, R.raw.wind,R.raw.hyperboom,R.raw.fire,
				R.raw.gotoequip,R.raw.startstage,R.raw.atk,R.raw.die,R.raw.eat,
				R.raw.gamblelose,R.raw.gamblereward,R.raw.gamblewin,R.raw.ketchup,
				R.raw.result,R.raw.stun,R.raw.winding,R.raw.recover,R.raw.scare,R.raw.intoground
				
				,R.raw.weatherlight,R.raw.kapian, R.raw.new_startspin ,R.raw.new_generic__win_4,
				R.raw.new_coins_across_high,R.raw.new_bakery_bonus,
				R.raw.new_gamemap,R.raw.new_liwu,
				R.raw.xy06,R.raw.xy07,R.raw.xy065,R.raw.xy10,R.raw.xy11,
				
		};
		GameMedia.loadSounds(resId);
	}

	static String ddddString = "";
	public static int SDCard = 1;

	@Override
	public void Destory() {
		burstlyAdverting.onDestroy();
	}

	/**
	 * Pauses the banner and switches to a GamePause2 module only when no pause is active and the
	 * load state is 0; it returns false on every path.
	 */
	@Override
	public boolean Pause() {

		burstlyAdverting.onHide();

		if (GamePause2.B_Pausestate == 0) {
			if (GameManager.getLoadState() == 0) {
				burstlyAdverting.bannerExternalEventsPause();
				GameManager.forbidModule(new GamePause2(GamePause2.B_MobilePause));
				return false;
			}
		}
		return false;
	}

	Dialog dialog;

	private void initDialog() {

		dialog = new Dialog(this);
		// The first Dialog is replaced at once by this AlertDialog; confirming starts an SMS fee
		// check for paycode Mode_A, which smsOK handles.
		dialog = new AlertDialog.Builder(this)
				.setTitle("提示：")
				.setMessage(
						"激活正版游戏，拥有更多特色强力伙伴，碾压升级，成就积分轻松到手！")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						SMS.checkFee("Mode_A", getActivity(), getActivity(),
								"YOUR_SMS_FEE_CODE",
								"开启正版即送超值大礼包，内含30宝石以及终极道具龙卷风6个！信息费6元（不含通信费），通过短信代收，是否确定购买？",
								"发送成功!", false);

					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
	}

	static boolean waibu;
	/**
	 * Stays 1 when the subscriber id is null or matches none of the prefixes below.
	 */
	static int carrierType = 1;

	@Override
	public void start() {
		GameSetting.Language = "zh";
		// Index into the GameWord arrays, such as the loading word read by LoadingMoudule.
		GameWord.useLanguage = 0;
		waibu = false;
		SocoSign.checkCR(getPackageName(), this);

		shortcut();
		
		GameInterface.initializeApp(this);
		TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// getSubscriberId can return null, such as with no SIM, so the prefix checks are guarded.
		String imsi = telManager.getSubscriberId();
		if (null != imsi) {
			if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
				carrierType = 1;
			} else if (imsi.startsWith("46001")) {
				carrierType = 2;
			} else if (imsi.startsWith("46003")) {
				carrierType = 3;
			}
		}


		// The design size must be set before initGame and kept until the zoom factors below are
		// computed, since they divide by it.
		GameSetting.GameScreenWidth = 480;
		GameSetting.GameScreenHeight = 800;
		MainActivity.initGame(this, loadingMoudule, 0,GameSetting.GameScreenWidth, GameSetting.GameScreenHeight);
		
		if(Build.VERSION.SDK_INT== Build.VERSION_CODES.HONEYCOMB_MR1)
		{
			// The height is reduced before the zoom factors are computed, so f_zoomy reflects the
			// smaller height.
			GameConfig.GameScreen_Height-=(45);
		}
		GameConfig.b_showMemory = false;
		GameConfig.b_PngRead = true;
		GameManager.setAnti(false);
		LogShow.SHOWLOG = false;

		// For a 720x1280 screen, f_zoomx = 720/480 = 1.5 and f_zoomy = 1280/800 = 1.6.
		GameSetting.f_zoomx = (float) GameConfig.GameScreen_Width/ GameSetting.GameScreenWidth;
		GameSetting.f_zoomy = (float) GameConfig.GameScreen_Height/ GameSetting.GameScreenHeight;

		// From here on GameSetting holds the real screen size rather than the design size.
		GameSetting.GameScreenWidth = GameConfig.GameScreen_Width;
		GameSetting.GameScreenHeight = GameConfig.GameScreen_Height;
		System.out.println("clpqy:GameConfig.f_zoom="+GameConfig.f_zoom+"GameSetting.f_zoomx="+GameSetting.f_zoomx+" GameSetting.f_zoomy="+ GameSetting.f_zoomy
				+" GameScreen_Width="+GameConfig.GameScreen_Width+" GameScreen_Height="+GameConfig.GameScreen_Height);
		setContentView(GameManager.getGameManager());
		
		burstlyAdverting = new BurstlyAdverting();
		// The ad helper gets the same engine view that was just set as content.
		burstlyAdverting.init(GameManager.getGameManager(), this);

		if (GameSetting.b_logo == true) {
			GameData2 gameData2 = new GameData2();
			gameData2.loadGame();
			// Shows GameMianze when both flags are set; otherwise clears the GameBegin2 routing
			// flags and starts with the logo before GameBegin2.
			if(PaopaoApplication.isplayplus && GameData2.tishi){
				GameManager.ChangeModule(new GameMianze());
			}else{
				GameBegin2.gotoGamemap2 = false;
				GameBegin2.gotoGameBegin3 = false;
				GameManager.ChangeModule(new GameLogo(new GameBegin2()));
			}
		}
		boolean isIAP = GameSetting.isIAP;

		// Runs before any loading screen reads tipindex, so the first tip already follows this
		// order.
		Library2.RandomArray(LoadingMoudule.tipindex, 20);

			initDianXin();

	}

	/**
	 * Rebuilds the shortcut only while the isfrist preference is still true, then saves false on
	 * every call with a synchronous commit.
	 */
	public void shortcut() {
		SharedPreferences preferences = getSharedPreferences("isfrist_file", Context.MODE_PRIVATE);
		boolean isFrist = preferences.getBoolean("isfrist", true);
		if (isFrist) {
			delShortcut();
			createDeskShortCut();
		}

		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("isfrist", false);
		editor.commit();

	}

	public void createDeskShortCut() { // 创建快捷方式的方法
		// Asks the launcher to add a non-duplicated shortcut with the app name and icon that opens
		// Main as a new task.
		Intent shortcutintent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name)); // 获取当前应用名称
		shortcutintent.putExtra("duplicate", false); // 设置是否重复创建

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setClass(this, Main.class);// 通知Android，点击快捷方式后启动的Activity
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

		Parcelable iconResource = Intent.ShortcutIconResource
				.fromContext( // 获取快捷键的图标
						this, R.drawable.icon);

		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				iconResource);
		sendBroadcast(shortcutintent); // 发送广播

	}

	private void delShortcut() {
		Intent shortcut = new Intent(
				"com.android.launcher.action.UNINSTALL_SHORTCUT");
		// 快捷方式名称
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
		// Names the target component by package plus local class name, so it matches a shortcut
		// that launches this activity.
		String appClass = getPackageName() + "." + getLocalClassName();
		ComponentName comp = new ComponentName(getPackageName(), appClass);
		shortcut.putExtra(
				Intent.EXTRA_SHORTCUT_INTENT,
				new Intent(Intent.ACTION_MAIN).setComponent(comp));
		sendBroadcast(shortcut);
	}

	public void ConfigurationChanged(Configuration newcon) {
	}

	@Override
	public boolean Resume() {
		// Music is resumed only after the eaAbout flag was set, and the flag is cleared so it
		// happens once.
		if (GameSetting.eaAbout == true) {
			GameMedia.resumeMusic();
			GameSetting.eaAbout = false;
		}
		burstlyAdverting.onShow();
		// State 1 starts the looping title music and moves to state 2, so it is started only once.
		if (GameBegin2.musicState == 1) {
			GameMedia.playMusic2(R.raw.new_gamebegin, true, true);
			GameBegin2.musicState = 2;
			return true;
		}
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	@Override
	public boolean keyDown(int keyCode, KeyEvent msg) {

		return false;
	}

	int backstate = 0;

	@Override
	public boolean keyUp(int keyCode, KeyEvent msg) {
		// Any key release clears backstate.
		backstate = 0;
		return false;
	}

	int i_time = 0;

	@Override
	public void run() {
		// Clears the media buffer on every 16th tick: i_time counts 1 to 16 and resets on passing
		// 15.
		i_time++;
		if (i_time > 15) {
			GameMedia.clearBuffer();
			i_time = 0;

		}
	}

	public void openGameModel(String gamename) {
	}

	public void gotoMenu() {

	}

	@Override
	public void smsCancel(String paycode, int flag) {

	}

	@Override
	public void smsFail(String paycode, int flag) {

	}

	/**
	 * The string resources are joined in order _01, _02, _03 for each of the five texts.
	 */
	private void initDianXin() {
		DianXin00 = getString(R.string.dianxin_00_01)
				+ getString(R.string.dianxin_00_02)
				+ getString(R.string.dianxin_00_03);
		DianXin01 = getString(R.string.dianxin_01_01)
				+ getString(R.string.dianxin_01_02)
				+ getString(R.string.dianxin_01_03);
		DianXin02 = getString(R.string.dianxin_02_01)
				+ getString(R.string.dianxin_02_02)
				+ getString(R.string.dianxin_02_03);
		DianXin03 = getString(R.string.dianxin_03_01)
				+ getString(R.string.dianxin_03_02)
				+ getString(R.string.dianxin_03_03);
		DianXin04 = getString(R.string.dianxin_04_01)
				+ getString(R.string.dianxin_04_02)
				+ getString(R.string.dianxin_04_03);
	}

	@Override
	public void smsOK(String paycode) {
		// Mode_A also marks activation and saves GameData2 before the shared save below.
		if (paycode.equals("Mode_A")) {
			GameData2.activation = true;
			GameData2 data1 = new GameData2();
			data1.saveGame();
			GameData.addgem(30);
			GameData.additem((short) 7, (short) 6);
			GameData.setItemIsOpen(7, 1);
			TCAgent.onEvent(this.getActivity(), "电信激活关卡", "电信激活关卡");
		} else if (paycode.equals("Mode_B")) {
			GameData.addgem(10);
			TCAgent.onEvent(this.getActivity(), "电信1元宝石", "电信1元宝石");
		} else if (paycode.equals("Mode_C")) {
			GameData.addgem(30);
			TCAgent.onEvent(this.getActivity(), "电信2元宝石", "电信2元宝石");
		} else if (paycode.equals("Mode_D")) {
			GameData.addgem(100);
			TCAgent.onEvent(this.getActivity(), "电信5元宝石", "电信5元宝石");
		}else if(paycode.equals("Mode_E")){
			TCAgent.onEvent(this.getActivity(), "电信礼包", "电信礼包");
			GameData.addgem(150);
			GameData.addmoney(5000);
			GameData.additem((short) 7, (short) 5);
			GameData.additem((short) 2, (short) 5);
			GameData.setItemIsOpen(7, 1);
			GameData.setItemIsOpen(2, 1);
		}
		// Runs for every paycode, including unknown ones, so game data is saved after each
		// successful payment.
		GameData data = new GameData();
		data.saveGame();

	}
}
