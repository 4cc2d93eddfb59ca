/*
 * Hosts the libGDX game in an Android activity and connects it to the SGUnity platform/payment
 * wrapper and to native dialogs. onCreate stores the static me, starts GMain, reads the channel
 * asset, then calls init() to create unity, and only then initChargingConfig(), which reads unity
 * and copies its values into ChargingConfig. Game code opens native UI through the static
 * getDialog(what), which posts to diloghandler so dialogs are built on the main thread. Most
 * lifecycle callbacks are forwarded to unity. Payment, activation-code, nickname and
 * info-submission results go back through GMessage, GPlayData and GRecord.
 */
package com.sg.ixvotia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.StreamUtils;
import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityLoginCallback;
import com.sg.game.pay.UnityPayCallback;
import com.sg.game.unity.SGUnity;
import com.sg.game.util.HttpClient;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GMessage;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GRes;
import com.sg.valtetra.core.util.GSecretUtil;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.scene.GetName;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.RankUpScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.WorldRankList;
import com.sg.valtetra.gameLogic.ultraman.scene.util.ChargingConfig;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

public class MainActivity extends AndroidApplication {
	/**
	 * Created in init(). The lifecycle forwards and static helpers dereference it, so init() must
	 * have run in onCreate before any of them are called.
	 */
	static SGUnity unity;
	/**
	 * Set in onCreate. Static helpers and dialog builders use it as their Context.
	 */
	static MainActivity me;
	static Toast toast;
	public static String songgeChannel = "";
	/**
	 * Set by onDestroy and checked by the next onCreate. A static survives only while the process
	 * does, so it is still true only when the activity is recreated in the same process.
	 */
	static boolean finished = false;
	static boolean isClickBlack = true;
	/**
	 * Stays -1 until init() copies unity.getSimID(). initSimIdAtIMSI only acts on 0, 1 and 2.
	 */
	static int simId = -1;
	public static String recordInfo = "";
	private static Context context;
	static boolean isHaveDx;

	/**
	 * Returns true when this app's own package name appears in the list of installed packages
	 * fetched with signature info. Otherwise it returns false.
	 */
	private static boolean checkApplication() {
		ApplicationInfo appInfo = me.getApplicationInfo();
		String packageName = appInfo.packageName;
		List<PackageInfo> packages = me.getPackageManager()
				.getInstalledPackages(PackageManager.GET_SIGNATURES);

		Iterator<PackageInfo> iterator = packages.iterator();
		while (iterator.hasNext()) {
			PackageInfo packageInfo = iterator.next();
			String installedName = packageInfo.packageName;
			if (installedName.equals(packageName)) {
				return true;
			}

		}
		return false;

	}

	void initTD() {
	}

	/**
	 * Uses both me and unity, so it must run after init(). onCreate keeps that order.
	 */
	private void initChargingConfig() {

		// This runs after onCreate assigns the getVersion() result, so this literal is the value
		// MainMenuScreen.version keeps.
		MainMenuScreen.version = "2.5.0";
		ChargingConfig.game_name = "奥特曼联盟（英雄传说）";
		ChannelConfig.init(me);
		ChargingConfig.shuangdan_gift = false;
		ChargingConfig.gonggao2 = false;
		ChargingConfig.is_Xiaomi = false;
		GMessage.isXiaoMi = false;
		ChargingConfig.isActivity = true;
		ChargingConfig.simid = unity.getSimID();
		ChargingConfig.sound_ctrl = false;
		ChargingConfig.more_game = unity.moreGameShow();
		// The exit flag is the inverse of whether the SDK shows its own exit screen.
		GMessage.DIALOG_EXIT=!unity.exitGameShow();
		ChargingConfig.duoku_exit = false;
		System.out.println("channel:" + ChannelConfig.getChannel());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// On recreation in a process whose previous activity was destroyed, the flag is reset and
		// the process is exited instead of starting the game again.
		if (finished) {
			finished = false;
			System.exit(0);
			Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());  
			startActivity(i);
		} else {

			super.onCreate(savedInstanceState);
			me = this;

			initTD();
			System.out.println("__TALKING");

			System.out.println("__CONFIG");
			GMain.dialog = new NoticeDilog();
			AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
			cfg.useGL20 = true;

			try {
				MainMenuScreen.version = GMain.dialog.getVersion();
				getPackageManager().getApplicationInfo(
						getPackageName(), PackageManager.GET_META_DATA);
			} catch (PackageManager.NameNotFoundException e) {

				e.printStackTrace();
			}
			isHaveDx = false;

			System.out.println("_________________GAME");

			// Starts the libGDX application. Gdx.files, which getSonggeChannel depends on, is
			// available only after this call.
			initialize(new GMain(), cfg);

			System.out.println("_________________GAMEF");
			ChargingConfig.isSiWang = false;

			songgeChannel = getChannel();
			System.out.println("_________________-SG");
			System.out.println("songgeChannel:::::" + songgeChannel);

			// Must precede initChargingConfig, which reads unity.getSimID(), moreGameShow() and
			// exitGameShow().
			init();

			initChargingConfig();
			System.out.println("________SDK");
		}
	}

	/**
	 * Splits the channel property on underscores and returns the third piece, or "" if there are
	 * fewer than three. For example, "a_b_c_d" gives "c".
	 */
	public static String gettoString() {
		String[] strs = getSonggeChannel().split("_");
		int i = 0;
		for (String string : strs) {
			i = i + 1;
			if (i == 3)
				return string;
		}
		return "";
	}

	/**
	 * Reads the songgeChannel key from the internal asset. It returns null if loading throws, and
	 * the stream is closed either way.
	 */
	private static String getSonggeChannel() {

		InputStream is = Gdx.files.internal("songgeChannel.txt").read();

		Properties pro = new Properties();
		try {
			pro.load(is);
			return pro.getProperty("songgeChannel");
		} catch (IOException e) {
			return null;
		} finally {
			StreamUtils.closeQuietly(is);
		}

	}

	/** 读取文件 */
	public static String getChannel() {
		System.out.println("MainActivity.getChannel()");

		// Opens the file through GRes instead of Gdx.files. If loading fails, the Properties
		// object stays empty and the method returns null.
		InputStream bis = GRes.openFileHandle("songgeChannel.txt").read();
		Log.i("zx", "ReadConfig.readConfig()" + bis);

		Properties pro = new Properties();
		try {
			pro.load(bis);

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(bis);
		}
		return pro.getProperty("songgeChannel");

	}

	/**
	 * Only prints the purchase name, so id must be a valid index into GMessage.BUY_NAME.
	 */
	public static void TDPost(int id) {
		if (MainActivity.simId == 0) {
		}
		System.out.println(GMessage.BUY_NAME[id]);
	}

	/**
	 * The back key is swallowed. Leaving the game goes through message 4 (exitDialog) instead.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	protected void onStop() {
		super.onStop();
		unity.onStop();
	}

	@Override
	protected void onDestroy() {
		// Raised before teardown so that a later onCreate in this process takes the exit branch.
		finished = true;
		super.onDestroy();
		unity.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		unity.onNewIntent();
	}

	@Override
	protected void onStart() {
		super.onStart();
		unity.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		unity.onRestart();
	}

	@Override
	protected void onPause() {
		if (MainActivity.simId == 0) {
		}
		super.onPause();
	}

	@Override
	protected void onResume() {

		if (MainActivity.simId == 0) {
		}

		// When isClickBlack has been cleared, each resume reports a failure to the game's message
		// layer.
		if (!isClickBlack) {
			GMessage.fail();
		}
		super.onResume();
		unity.onResume();
	}

	public static void getDialog(int what,String name){
	}
	
	/**
	 * Created when the activity is constructed, so it runs on the main thread. Codes 0, 1 and 3
	 * show about(), 2 send(), 4 exitDialog(), 5 Toast(), 6 the activation-code dialog and 7 the
	 * nickname dialog. Codes 8 to 10 do nothing.
	 */
	Handler diloghandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				about();
			}
			if (msg.what == 1) {
				about();

			}
			if (msg.what == 2) {
				send();

			}
			if (msg.what == 3) {
				about();

			}
			if (msg.what == 4) {
				exitDialog();

			}
			if (msg.what == 5) {
				Toast();

			}
			if(msg.what==6){
				getActivitionCode();
			}
			if (msg.what == 7) {
				setName();
			}
			if (msg.what == 8) {

			}
			if (msg.what == 9) {

			}
			if (msg.what == 10) {

			}
		}
		
		// Prefills a generated name and blocks outside cancellation. The dialog closes only after
		// a valid name is saved.
		private void setName() {
			AlertDialog.Builder builder = new AlertDialog.Builder(me);
			builder.setTitle("请输入昵称：");
			final EditText nameet = new EditText(me);
			nameet.setText(GetName.getName());
			builder.setCancelable(false);
			builder.setView(nameet);
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Dialog dismissal does nothing while mShowing is false. Clearing it through
					// reflection on the Dialog superclass keeps the window open when validation
					// below returns early.
					Field field = null;
					try {
						field = dialog.getClass().getSuperclass()
								.getDeclaredField("mShowing");
						field.setAccessible(true);
						field.set(dialog, false);
					} catch (Exception e) {
						e.printStackTrace();
					} // 把mShowing变量设为false，表示对话框已关闭
					String name = nameet.getText().toString().trim();
					if (!name.equals("") && name != null) {
						// Accepts only ASCII letters and digits. For example, "abc12" passes,
						// while "ab_c" shows the invalid-name toast and keeps the dialog open.
						for (int i = 0; i < name.length(); i++) {
							char temp = name.charAt(i);
							if (!((temp >= '0' && temp <= '9')
									|| (temp >= 'a' && temp <= 'z') || (temp >= 'A' && temp <= 'Z'))) {
								Toast.makeText(me, "名称不合法", Toast.LENGTH_SHORT)
										.show();
								return;
							}
						}
						// The length check comes after the character check. For example, the
						// 12-letter "abcdefghijkl" is rejected, and 11 characters are accepted.
						if (name.length() > 11) {
							Toast.makeText(me, "名称过长。", Toast.LENGTH_SHORT)
									.show();
							return;
						}
						// Restores mShowing so that the dismiss() call below really closes the
						// window.
						if (field != null) {
							field.setAccessible(true);
							try {
								field.set(dialog, true);
							} catch (IllegalArgumentException e) {

								e.printStackTrace();
							} catch (IllegalAccessException e) {

								e.printStackTrace();
							} // 把mShowing变量设为true，表示对话框就要关闭了
						}
						// Saves the name, persists it through writeRecord, then re-initialises
						// whichever rank screen currently has a live instance, preferring
						// WorldRankList.
						GPlayData.setUserName(name);
						dialog.dismiss();
						GRecord.writeRecord(0, null);
						if (WorldRankList.me != null) {
							WorldRankList.me.init();
						} else if (RankUpScreen.me != null) {
							RankUpScreen.me.init();
						}

					} else {
						Toast.makeText(me, "请输入名称", Toast.LENGTH_SHORT).show();
					}
				}

			});
			// Clears mShowing the same way so the dialog stays open, then replaces the text with a
			// new generated name.
			builder.setNegativeButton("随机取名", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog,
						int which) {
					Field field = null;
					try {
						field = dialog.getClass().getSuperclass()
								.getDeclaredField("mShowing");
						field.setAccessible(true);
						field.set(dialog, false);
					} catch (Exception e) {
						e.printStackTrace();
					} // 把mShowing变量设为false，表示对话框已关闭
					nameet.setText(GetName.getName());

				}
			});
			builder.create();
			builder.show();
		}
	};

	/**
	 * Can be called from the game thread. It posts the code to diloghandler, and the dialog is
	 * then built on the main thread. It requires me to be set.
	 */
	public static void getDialog(int what) {
		me.diloghandler.sendMessage(me.diloghandler.obtainMessage(what));
	}

	/**
	 * Cancels any toast still showing before showing NoticeDilog.toastInfo for NoticeDilog.time,
	 * so repeated calls never stack toasts.
	 */
	public static void Toast() {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		toast = Toast.makeText(me, NoticeDilog.toastInfo, NoticeDilog.time);
		toast.show();
	}

	/**
	 * A confirmation dialog. Only the positive button reports GMessage.sendSuccess(), and the
	 * negative button just closes it.
	 */
	protected static void send() {
		AlertDialog.Builder builder = new AlertDialog.Builder(me);
		builder.setMessage("确定发送？");
		builder.setTitle("发送框");
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						GMessage.sendSuccess();
						dialog.dismiss();
					}
				});
		builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.create();
		builder.show();
	}

	protected static void help() {

	}

	/**
	 * Shows a fixed contact-information dialog with a single close button.
	 */
	public static void about() {
		AlertDialog.Builder builder = new AlertDialog.Builder(me);
		builder.setMessage("开发商:示例工作室" + "\n" + "客服电话:010-00000000"
				+ "\n" + "客服邮箱：service@mail.example");
		builder.setTitle("关于");
		builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create();
		builder.show();

	}

	/**
	 * Delegates exit confirmation to the SDK. Only its exit callback ends the libGDX app, and
	 * cancel leaves the game running.
	 */
	public void exitDialog() {
		unity.exitGame(new UnityExitCallback() {

			@Override
			public void exit() {
				Gdx.app.exit();
			}

			@Override
			public void cancel() {
			}
		});
	}

	Handler showADhandler = new Handler();

	/**
	 * Posts unity.pause() onto the thread that created showADhandler, which is the main thread.
	 */
	void showAD() {
		showADhandler.post(new Runnable() {

			@Override
			public void run() {
				unity.pause();
			}
		});

	}
	Handler handler = new Handler();
Handler nameHandler = new Handler();
	/**
	 * Creates the SDK wrapper and runs its onCreate and init, then reads the SIM id. The operator
	 * check runs after initSimIdAtIMSI, so for those four SDK names it overrides the isJudgeAB
	 * value set there.
	 */
	void init() {
		unity = new SGUnity(this, new UnityInitCallback() {

			@Override
			public void success() {
				System.out.println("*******success");
			}

			@Override
			public void fail(String reason) {
				System.out.println("*******fail");
			}
		});
		unity.onCreate();
		unity.init();
		simId = unity.getSimID();
		initSimIdAtIMSI();
		// For the names "cucc", "ctcc", "cmcc" and "mm", AB judging is turned off and both case
		// indices are reset to 0.
		if (unity.getName().equals("cucc") || unity.getName().equals("ctcc")
				|| unity.getName().equals("cmcc") || unity.getName().equals("mm")) {
			ChargingConfig.isJudgeAB = false;
			ChargingConfig.isCaseA = 0;
			ChargingConfig.isABCD = 0;
		}
		initlogin();
	}

	void initlogin() {
		unity.login(new UnityLoginCallback() {

			@Override
			public void loginFinish() {
			}
		});
	}

	/**
	 * For simId 0, 1 or 2 it enables the starter gift and AB judging. Only 0 also changes the two
	 * GMessage flags, and -1 or any other value leaves everything unchanged.
	 */
	private void initSimIdAtIMSI() {
		switch (simId) {
		case 0:
			GMessage.isYDdouble = false;
			GMessage.isMyjd = true;
			ChargingConfig.isJudgeAB = true;
			ChargingConfig.xinshou_gift = true;
			break;
		case 1:
			ChargingConfig.xinshou_gift = true;
			ChargingConfig.isJudgeAB = true;
			break;
		case 2:
			ChargingConfig.xinshou_gift = true;
			ChargingConfig.isJudgeAB = true;

			break;
		default:
			break;
		}
	}

	/**
	 * Calls prePay immediately but runs pay on the main-thread handler. Success reports
	 * GMessage.success() and resets the SDK pay state, while failure and cancel both report
	 * GMessage.fail().
	 */
	public void sendMessage(final int price) {

		unity.prePay(price, new int[] {});

		handler.post(new Runnable() {

			@Override
			public void run() {
				unity.pay(99, price, new UnityPayCallback() {

					@Override
					public void paySuccess(int price) {
						
						GMessage.success();
						unity.resetPay();
						
					}

					@Override
					public void payFail(int price, String error) {
						GMessage.fail();
					}

					@Override
					public void payCancel(int price) {
						GMessage.fail();
					}
				});
			}
		});

	}

	public static void moreGame() {
		
		if (unity.moreGameShow()) {
			unity.moreGame();
		}
	}

	public static void IntentUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(url));
		me.startActivity(intent);
	}
	/**
	 * The dialog cannot be cancelled from outside. It closes on a successful redemption or on the
	 * cancel button, and stays open after an invalid, used or empty code.
	 */
	public void getActivitionCode(){
		AlertDialog.Builder builder = new AlertDialog.Builder(me);
		builder.setTitle("请输入激活码：");
		final EditText SecretCodeEdit = new EditText(me);
		builder.setCancelable(false);
		builder.setView(SecretCodeEdit);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String secretCode=SecretCodeEdit.getText().toString().trim();
				if(!secretCode.equals("")&&secretCode!=null){
					// A negative result from checkNum means the code is invalid. Codes already
					// marked by setGiftGet are refused, so each code redeems at most once.
					int code=GSecretUtil.checkNum(secretCode);
					if(code<0){
						Toast.makeText(me, "激活码不正确！", Toast.LENGTH_SHORT).show();
					}else if(GSecretUtil.isGiftGet(code)){
						Toast.makeText(me, "激活码已兑换！", Toast.LENGTH_SHORT).show();
					}else{
						// When code % 5 == 2 (for example, code 7), getDuihuanLibao runs here and
						// again below. That gives 2 bombs, 2 shields and 9776 crystals, matching
						// the toast. Other codes run it once, for 1, 1 and 4888.
						if(code%5==2){
							Toast.makeText(me, "兑换成功！获得必杀X2护盾X2宝石X9776", Toast.LENGTH_SHORT).show();
							getDuihuanLibao();
						}else{
							Toast.makeText(me, "兑换成功！获得必杀X1护盾X1宝石X4888", Toast.LENGTH_SHORT).show();
						}
						// Marks the code as used, plays the sound and writes the record before
						// closing, so the reward and the used mark are saved together.
						GSecretUtil.setGiftGet(code);
						GSound.playSound("planebigtosmall.ogg");
						getDuihuanLibao();
						GRecord.writeRecord(0,null);
						dialog.dismiss();
					}
					
				}else{
					Toast.makeText(me, "请输入激活码！", Toast.LENGTH_SHORT).show();
					
				}
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				
			}
		});
		builder.create();
		builder.show();
	}
	/**
	 * Adds one bomb, one shield and 4888 crystals to the player data. It does not write the record
	 * itself.
	 */
	void getDuihuanLibao(){
		GPlayData.setBomb(GPlayData.getBomb()+1);
		GPlayData.setShield(GPlayData.getShield()+1);
		GPlayData.addCrystal(4888);
		
	}
	/**
	 * True only when the SIM state is READY. Any exception from the telephony service yields
	 * false.
	 */
	private static boolean checkSim() {
		try {
			TelephonyManager telephonyManager = ((TelephonyManager) me
					.getSystemService(Context.TELEPHONY_SERVICE));
			int state = telephonyManager.getSimState();
			if (state == TelephonyManager.SIM_STATE_READY) { // 如果SIM卡状态准备就绪
																// true
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;

	}
	/**
	 * Requires a connection before showing the dialog. On submit it validates the name and then
	 * the phone, and on success sends a request built from the SDK game and channel config.
	 */
	public void showAlertDialog() {
		
		System.out.println("xianshi");
		
		if(!isHaveInternet(me)){
			Toast.makeText(me, "未连接互联网", Toast.LENGTH_LONG).show();
			return;
		}
		final InputBuilder builder = new InputBuilder(me);      
	      
        builder.setTitle("请输入个人信息");  


        builder.setPositiveButton("提交", new InputBuilder.PositiveListener() {  
              

            @Override  
            public void positive(String name,String phone) {  
               
               
            	if(!isName(name)){
            		Toast.makeText(me, "姓名格式错误", Toast.LENGTH_LONG).show();
        			return;
            	}if(!isMobile(phone)){
            		Toast.makeText(me, "手机号码格式错误", Toast.LENGTH_LONG).show();
        			return;
            	}
					try {
						// Only the name is URL-encoded. The phone has already passed isMobile, so
						// it contains digits only.
						HttpClient.sendRequest(new HttpClient.Request("gameName="+unity.getConfig("game")+"&channelId="+unity.getConfig("channel")+"&phone="+phone+"&name="+URLEncoder.encode(name,"utf-8")){

							@Override
							public void success(String result)throws Exception {
								// Both HTTP callbacks post to nameHandler, so the toast and
								// GPlayData update run on the main thread. On success the
								// submission is marked as done.
								nameHandler.post(new Runnable() {
									@Override
									public void run() {
										GUITools.addToast("提交成功");
										GPlayData.setActivitySubmit(true);
									}
								});
							}

							@Override
							public void fail(int error) {
								nameHandler.post(new Runnable() {
									@Override
									public void run() {
										GUITools.addToast("提交失败");
									}
								});
							}
						}, "https://switch.example:8080/WebTest/AddUserInfo", 10000);
					} catch (Exception e) {
						e.printStackTrace();
						
					}
            }  
        });  
      
        builder.setNegativeButton("取消", new InputBuilder.NegativelListener() {  
              
            @Override  
            public void negative() {  
                  
                Toast.makeText(me, "取消", Toast.LENGTH_LONG).show();  
            }  
        });  
      
        AlertDialog adialog = builder.create();  
        adialog.show();  
    }
	Handler updataHandler = new Handler();
	/**
	 * Can be called off the main thread. It posts showAlertDialog, which builds views and toasts,
	 * onto updataHandler.
	 */
	public void showAlert() {
		updataHandler.post(new Runnable() {
			
			@Override
			public void run() {
				showAlertDialog();
			}
		});
		
	}
   
	/**
	 * True only when an active network exists and reports connected. A null manager result or any
	 * exception returns false.
	 */
	public static boolean isHaveInternet(final Context context) {  
        boolean netstate = false;  
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）  
        try {  
            ConnectivityManager manger = (ConnectivityManager) context  
                    .getSystemService(Context.CONNECTIVITY_SERVICE);  
            NetworkInfo infomation = manger.getActiveNetworkInfo();  
  
            if (infomation != null && infomation.isConnected()) {  
  
                netstate = true;  
  
            }  
        } catch (Exception e) {  
        }  
        return netstate;  
    }  public void kefu() {
			// Opens the dialer with the number prefilled. ACTION_DIAL does not place the call
			// itself.
			Intent intent = new Intent(
					Intent.ACTION_DIAL,
					Uri.parse("tel:" + "4000000000"));
			me.startActivity(intent);
	}
    /**
     * Requires exactly 11 digits: 13x or 18x, or 15 followed by anything except 4, then eight more
     * digits. For example, "13812345678" passes, and "15412345678" fails.
     */
    public static boolean isMobile(String str) {  
        return Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$").matcher(str).matches(); // 验证手机号  
    }  
      
    //验证姓名  
    public static boolean isName(String str) {  
        // The whole string must be either 2 to 7 CJK characters or 3 to 10 ASCII letters. Mixed
        // scripts, digits and spaces all fail.
        return Pattern.compile("(([\u4e00-\u9fa5]{2,7})|([a-zA-Z]{3,10}))").matcher(str).matches();  // 验证姓名  
    }  

	
}
