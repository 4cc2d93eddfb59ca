/*
 * Robolectric tests that drive MainActivity through launch, its numbered dialogs, purchases, gift
 * codes, and the nickname and sign-up forms, then check the static flags, saved records and toasts
 * it leaves. Each test launches a fresh activity through start, which sets a SIM operator and an
 * "sdk" meta-data value before setup so launch-time branching can be observed. Much of this state
 * is static, so tests reset the fields they assert on before launching. Helpers idle the main
 * looper after each action, and awaitToast polls for results that arrive from other threads.
 */
package com.sg.ixvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.sg.game.unity.SGUnity;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GMessage;
import com.sg.valtetra.core.util.GSecretUtil;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.WorldRankList;
import com.sg.valtetra.gameLogic.ultraman.scene.util.ChargingConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static {
		// Lets libGDX classes initialise on the JVM without loading native libraries; the static
		// block runs before any test touches libGDX.
		GdxNativesLoader.disableNativesLoading = true;
	}

	/**
	 * Builds the activity without creating it, so the SIM operator and "sdk" meta-data are in
	 * place before setup runs onCreate and the later lifecycle steps; the static finished flag is
	 * reset first.
	 */
	static ActivityController<MainActivity> start(String simOperator, String sdkName) {
		MainActivity.finished = false;
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		MainActivity activity = controller.get();
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
		// Edits the package info the package manager hands back, so the activity's later
		// getApplicationInfo calls see this sdk name.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData.putString("sdk", sdkName);
		return controller.setup();
	}

	/**
	 * Default launch: no SIM operator and the sdk name "cmcc".
	 */
	static MainActivity start() {
		return start("", "cmcc").get();
	}

	static AlertDialog dialog(int what) {
		MainActivity.getDialog(what);
		// Runs any work getDialog queued on the main looper before the latest dialog is read.
		ShadowLooper.idleMainLooper();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Lets work queued by the button handler, such as toasts, run before the caller asserts.
		ShadowLooper.idleMainLooper();
	}

	/** Runs the main looper until the latest toast reads text, as work on other threads posts to it. */
	static void awaitToast(String text) throws InterruptedException {
		// Polls at most 500 times at 10 ms each, about 5 seconds; the final assert then reports
		// the text that was actually shown.
		for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void starts() {
		// Clears the statics that launch is expected to set, so the asserts prove this launch set
		// them.
		MainMenuScreen.version = "";
		ChargingConfig.isActivity = false;
		GMessage.DIALOG_EXIT = false;
		MainActivity activity = start();
		assertEquals("sg_ixvotia_10001", MainActivity.songgeChannel);
		// gettoString is expected to give the numeric tail of songgeChannel.
		assertEquals("10001", MainActivity.gettoString());
		assertEquals("2.5.0", MainMenuScreen.version);
		assertEquals("ch10001", ChannelConfig.getChannel());
		assertTrue(ChargingConfig.isActivity);
		assertFalse(ChargingConfig.more_game);
		assertTrue(GMessage.DIALOG_EXIT);
		assertTrue(activity.getApplicationListener() instanceof GMain);
	}

	@Test
	public void simOperatorAndSdkNameSetFlags() {
		// Preset opposite to what a cmcc launch on operator 46000 should leave, so each assert
		// detects a change.
		GMessage.isMyjd = false;
		GMessage.isYDdouble = true;
		start("46000", "cmcc");
		// Operator 46000 gives simid 0 through SGUnity.getSimID.
		assertEquals(0, ChargingConfig.simid);
		assertTrue(GMessage.isMyjd);
		assertFalse(GMessage.isYDdouble);
		assertFalse(ChargingConfig.isJudgeAB);
		assertEquals(0, ChargingConfig.isCaseA);

		ChargingConfig.isCaseA = 2;
		// 46003 gives simid 2; with an sdk name other than cmcc, launch is expected to set
		// isJudgeAB.
		start("46003", "other");
		assertEquals(2, ChargingConfig.simid);
		assertTrue(ChargingConfig.isJudgeAB);
		assertEquals(2, ChargingConfig.isCaseA);

		// Cleared before each launch so the assert sees only that launch's effect; 46001 gives
		// simid 1.
		ChargingConfig.isJudgeAB = false;
		start("46001", "other");
		assertEquals(1, ChargingConfig.simid);
		assertTrue(ChargingConfig.isJudgeAB);

		ChargingConfig.isJudgeAB = false;
		// An unrecognised or empty operator gives simid -1, and isJudgeAB then stays false.
		start("", "other");
		assertEquals(-1, ChargingConfig.simid);
		assertFalse(ChargingConfig.isJudgeAB);
	}

	@Test
	public void aboutOpensAndCloses() {
		start();
		// Dialog 0 is the about dialog, closed by its negative button.
		AlertDialog about = dialog(0);
		assertTrue(about.isShowing());
		assertEquals("关于", shadowOf(about).getTitle());
		click(about, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(about.isShowing());
	}

	@Test
	public void sendConfirmationEndsUnpaid() throws Exception {
		start();
		GMessage.buyId = 0;
		GPlayData.setBomb(0);
		// Dialog 2 confirms sending; SGUnity.pay answers payFail unless testPaid is set, so no
		// bomb is granted.
		click(dialog(2), AlertDialog.BUTTON_POSITIVE);
		awaitToast("购买失败");
		assertEquals(0, GPlayData.getBomb());
	}

	@Test
	public void paidPurchaseGrantsAndSaves() throws Exception {
		start();
		// buyId 2 is the 宝石 item at price 400, which success credits with 4888 crystals.
		GMessage.buyId = 2;
		GPlayData.setCrystal(0);
		SGUnity.testPaid = true;
		try {
			GMessage.sendSuccess();
			awaitToast("购买成功：宝石");
		} finally {
			// Restored in finally so a failing assert cannot leave later tests answering paid.
			SGUnity.testPaid = false;
		}
		assertEquals(4888, GPlayData.getCrystal());
		// success writes record 0, so the preferences hold the same 4888.
		assertEquals(4888, Gdx.app.getPreferences("record0").getInteger("crystal"));

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// TDPost writes to System.out, so the stream is swapped to capture it and restored in
		// finally.
		System.setOut(new PrintStream(printed, true));
		try {
			MainActivity.TDPost(1);
		} finally {
			System.setOut(out);
		}
		// Index 1 of BUY_NAME is 护盾, the text TDPost(1) is expected to print.
		assertEquals("护盾", printed.toString().trim());
	}

	@Test
	public void exitFinishesActivity() {
		MainActivity activity = start();
		// Dialog 4 should finish the activity without asking, once the looper has run.
		MainActivity.getDialog(4);
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void toastShowsNoticeText() {
		start();
		NoticeDilog.toastInfo = "提示";
		// LENGTH_LONG differs from the default LENGTH_SHORT, so the duration assert shows the
		// toast takes NoticeDilog.time.
		NoticeDilog.time = Toast.LENGTH_LONG;
		MainActivity.getDialog(5);
		ShadowLooper.idleMainLooper();
		assertEquals("提示", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void nicknameIsCheckedSavedAndReadBack() {
		ActivityController<MainActivity> controller = start("", "cmcc");
		AlertDialog dialog = dialog(7);
		// The nickname dialog's view is the EditText itself.
		EditText name = (EditText) shadowOf(dialog).getView();
		String prefilled = name.getText().toString();
		assertTrue(prefilled.matches("[0-9a-zA-Z]{1,11}"));

		// Accepted names are 1 to 11 letters or digits; the refusals try an empty name, one with
		// an underscore, and one of 12 letters.
		String[][] refused = { { "", "请输入名称" }, { "ab_c", "名称不合法" }, { "abcdefghijkl", "名称过长。" } };
		for (String[] entry : refused) {
			name.setText(entry[0]);
			click(dialog, AlertDialog.BUTTON_POSITIVE);
			assertEquals(entry[1], ShadowToast.getTextOfLatestToast());
			// A refused name leaves the dialog attached to its window, so the user can correct it.
			assertTrue(dialog.getWindow().getDecorView().isAttachedToWindow());
		}
		// The negative button should replace the text with a new name and keep the dialog open.
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(prefilled.equals(name.getText().toString()));
		assertTrue(dialog.getWindow().getDecorView().isAttachedToWindow());

		// Setting WorldRankList.me lets the test see the accepted name reach the showing screen;
		// it is cleared right after so later tests start without it.
		WorldRankList.me = new WorldRankList();
		name.setText("Ace7");
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		WorldRankList shown = WorldRankList.me;
		WorldRankList.me = null;
		assertFalse(dialog.getWindow().getDecorView().isAttachedToWindow());
		assertEquals("Ace7", shown.userName);

		// Clearing the in-memory name, relaunching and calling create proves the name came back
		// from record 0 through GRecord.readRecord.
		GPlayData.setUserName("");
		controller.destroy();
		start().getApplicationListener().create();
		assertEquals("Ace7", GPlayData.getUserName());
	}

	@Test
	public void giftCodeRefusals() {
		start();
		// A space alone counts as empty. 12345678 fails because 123456 * 31 = 3827136 and 3827136
		// % 97 = 1, so the check digits would have to be 01, not 78.
		String[][] refused = { { " ", "请输入激活码！" }, { "abc", "激活码不正确！" }, { "12345678", "激活码不正确！" } };
		for (String[] entry : refused) {
			AlertDialog dialog = dialog(6);
			((EditText) shadowOf(dialog).getView()).setText(entry[0]);
			click(dialog, AlertDialog.BUTTON_POSITIVE);
			assertEquals(entry[1], ShadowToast.getTextOfLatestToast());
		}
		// A refused code must not be recorded as redeemed.
		assertEquals("", GSecretUtil.giftGet);
	}

	@Test
	public void intents() {
		MainActivity activity = start();
		// moreGame is expected to start no activity under this SDK.
		MainActivity.moreGame();
		assertNull(shadowOf(activity).getNextStartedActivity());
		MainActivity.IntentUrl("http://www.example.com/");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.example.com/", view.getDataString());
		// kefu should open the dialler with a fixed number, not place a call.
		activity.kefu();
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4000000000", dial.getDataString());
	}

	/**
	 * Opens the sign-up form and fills child 0 with the name and child 1 with the phone, the order
	 * InputBuilder adds them.
	 */
	static AlertDialog signUpForm(MainActivity activity, String name, String phone) {
		activity.showAlert();
		ShadowLooper.idleMainLooper();
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		ViewGroup fields = (ViewGroup) shadowOf(form).getView();
		((EditText) fields.getChildAt(0)).setText(name);
		((EditText) fields.getChildAt(1)).setText(phone);
		return form;
	}

	@Test
	public void signUpFormRefusals() {
		MainActivity activity = start();
		// "ab1" fails the name format, and a 10-digit number fails the phone format, while the
		// accepted number below has 11 digits.
		click(signUpForm(activity, "ab1", "13800138000"), AlertDialog.BUTTON_POSITIVE);
		assertEquals("姓名格式错误", ShadowToast.getTextOfLatestToast());
		click(signUpForm(activity, "张三", "1380013800"), AlertDialog.BUTTON_POSITIVE);
		assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
		click(signUpForm(activity, "", ""), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("取消", ShadowToast.getTextOfLatestToast());

		// With no active network, showAlert shows a toast instead of opening the form.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		activity.showAlert();
		ShadowLooper.idleMainLooper();
		assertEquals("未连接互联网", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void signUpFormPostsToServer() throws Exception {
		MainActivity activity = start();
		// One-element arrays let the handler lambda store the body it received and read the status
		// it should answer.
		final String[] received = new String[1];
		final int[] status = { 200 };
		// A local HTTPS server on the loopback interface, port 8080, receives the form post.
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
		SSLContext tls = tlsFor("switch.example");
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
		// The JVM-wide default factory is swapped so HttpsURLConnection trusts the self-signed
		// certificate; finally restores it.
		HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
		server.createContext("/WebTest/AddUserInfo", exchange -> {
			// The \A delimiter makes the whole body one token.
			received[0] = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
			// A length of -1 sends the reply with no body.
			exchange.sendResponseHeaders(status[0], -1);
			exchange.close();
		});
		server.start();
		try {
			// Cleared so the assert shows that a 200 reply sets the flag.
			GPlayData.setActivitySubmit(false);
			click(signUpForm(activity, "张三", "13800138000"), AlertDialog.BUTTON_POSITIVE);
			awaitToast("提交成功");
			// The body is form-encoded, with the name URL-encoded as UTF-8.
			assertEquals("gameName=ixvotia&channelId=ch10001&phone=13800138000&name="
					+ URLEncoder.encode("张三", "utf-8"), received[0]);
			assertTrue(GPlayData.isActivitySubmit());

			// A 500 reply leaves HttpClient without a body, so it calls fail and the activity
			// shows its failure toast.
			status[0] = 500;
			click(signUpForm(activity, "张三", "13800138000"), AlertDialog.BUTTON_POSITIVE);
			awaitToast("提交失败");
		} finally {
			HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
			server.stop(0);
		}
	}

	/** A self-signed certificate for host, which the server serves and the test alone trusts. */
	static SSLContext tlsFor(String host) throws Exception {
		File keys = File.createTempFile("server", ".p12");
		// Only the name is kept: keytool fails on an existing empty file.
		keys.delete();
		keys.deleteOnExit();
		char[] password = "password".toCharArray();
		// The JDK's keytool makes an RSA key pair with a self-signed certificate whose subject and
		// SAN name the host; hostname checks need the SAN.
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", new String(password),
				"-keyalg", "RSA", "-dname", "CN=" + host, "-ext", "SAN=dns:" + host).inheritIO().start();
		// A non-zero exit fails the test before the keystore is read.
		assertEquals(0, keytool.waitFor());
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(keys)) {
			store.load(in, password);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(store, password);
		TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// The same store serves as the trust store, so this context trusts the certificate it
		// serves.
		trustManagers.init(store);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
		return tls;
	}
}
