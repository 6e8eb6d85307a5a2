/*
 * Robolectric tests of the voice SDK as the manifest's TroopsApplication starts it, with update
 * requests sent to a local update server that offers version 207. Before each test, setup waits
 * for the update threads the start launched and discards their events. After each test, the static
 * jar name and version go back to the built-in values, because every test shares one process.
 */
package com.fenberix.video.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.fenberix.video.sdk.constant.VideoTroopsConstants;
import com.fenberix.video.sdk.interfaces.config.SdkConfig;
import com.fenberix.video.sdk.interfaces.logic.VoiceSdkManager;
import com.fenberix.video.sdk.interfaces.logic.event.GetDownInfoResp;
import com.fenberix.video.sdk.interfaces.logic.model.LocalStroeUpdateInfo;
import com.fenberix.video.sdk.interfaces.util.UpdateInfoUtil;
import com.fenberix.video.sdk.stub.UpdateServerStub;
import com.prinodor.realtime.voice.u3d.api.TroopsApplication;
import com.sun.net.httpserver.HttpServer;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The voice SDK as the manifest's application starts it, against the update server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSdkTest {
	/**
	 * Must equal the id the app reads from its manifest meta-data, as the first test checks.
	 */
	private static final String APP_ID = "1000001";
	/**
	 * Read at class load, before any test can change it, so restoreBuiltIn can put it back.
	 */
	private static final String BUILT_IN_JAR = VideoTroopsConstants.jarFileName;
	private static UpdateServerStub server;
	/**
	 * A thread-safe queue, so events posted from any thread can be added while the test thread
	 * drains it.
	 */
	private static final LinkedBlockingQueue<GetDownInfoResp> events = new LinkedBlockingQueue<GetDownInfoResp>();
	private static final Collector collector = new Collector();

	/**
	 * The class and its onEvent are public so that EventBus can find and call the handler by its
	 * name.
	 */
	public static class Collector {
		public void onEvent(GetDownInfoResp resp) {
			events.add(resp);
		}
	}

	private TroopsApplication app;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new UpdateServerStub();
		// 207 is above the built-in 206, so UpdateService stores this offer.
		server.offer(APP_ID, new LocalStroeUpdateInfo("voice_207.jar", 207));
		// SdkConfig.getUpdateUrl prefers this property, so every update request goes to the local
		// server.
		System.setProperty(SdkConfig.UPDATE_URL_PROPERTY, server.getUrl());
	}

	@AfterClass
	public static void stopServer() {
		System.clearProperty(SdkConfig.UPDATE_URL_PROPERTY);
		server.stop();
	}

	@Before
	public void awaitAppStart() throws Exception {
		app = (TroopsApplication) RuntimeEnvironment.getApplication();
		// After the UpdateService, so that a reply is stored before the test sees it.
		EventBus.getDefault().register(collector, -1);
		// Draining the start's events here keeps them out of a later awaitRequests().get(0).
		awaitRequests();
	}

	@After
	public void restoreBuiltIn() {
		// EventBus refuses a second registration of the same subscriber, so the next @Before needs
		// this.
		EventBus.getDefault().unregister(collector);
		// The process-wide version is fresh at each real start; here one process runs every test.
		VideoTroopsConstants.jarFileName = BUILT_IN_JAR;
		VideoTroopsConstants.FENBERIX_VOICE_SDK_VERSION = 206;
	}

	/** Waits for the update requests under way, and gives what they posted. */
	private static List<GetDownInfoResp> awaitRequests() throws InterruptedException {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Each UpdateService thread is joined for at most 60 seconds. Threads started after
			// the snapshot are not waited for.
			if ("UpdateService".equals(thread.getName())) {
				thread.join(60000);
			}
		}
		List<GetDownInfoResp> posted = new ArrayList<GetDownInfoResp>();
		events.drainTo(posted);
		return posted;
	}

	private String assetText() throws Exception {
		try (InputStream in = app.getAssets().open(BUILT_IN_JAR)) {
			// Newlines are removed to match LOCAL_SIGNATRUE_VALUE, which holds the jar's lines
			// joined.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\n", "");
		}
	}

	@Test
	public void appStartStoresTheServersUpdateForTheNextInit() throws Exception {
		assertEquals(APP_ID, app.getTroopsAppId(app));
		assertEquals(assetText(), VideoTroopsConstants.LOCAL_SIGNATRUE_VALUE);
		// The UpdateService stores what an OK GetDownInfoResp brings, and nothing else.
		SdkConfig config = SdkConfig.getInstance();
		// init(app, false) selects release mode, so this reads update_info.json in the files
		// directory.
		LocalStroeUpdateInfo stored = UpdateInfoUtil.loadUpdateInfo(config.getUpdateInfoPath(), config.getUpdateInfoName());
		assertEquals("voice_207.jar", stored.getVerSionName());
		assertEquals(Integer.valueOf(207), stored.getVerSionNumber());
		// Storing leaves the version in effect alone; only the next init switches to the stored
		// jar.
		assertEquals(206, VideoTroopsConstants.FENBERIX_VOICE_SDK_VERSION);

		VoiceSdkManager.getInstance().init(app, false);
		assertEquals("voice_207.jar", VideoTroopsConstants.jarFileName);
		assertEquals(207, VideoTroopsConstants.FENBERIX_VOICE_SDK_VERSION);
	}

	@Test
	public void storedUpdateOf206OrLessIsIgnored() {
		SdkConfig config = SdkConfig.getInstance();
		// 206 is not above the built-in version, so init keeps the built-in jar.
		UpdateInfoUtil.saveUpdateInfo(config.getUpdateInfoPath(), config.getUpdateInfoName(), new LocalStroeUpdateInfo("voice_206.jar", 206));
		VoiceSdkManager.getInstance().init(app, false);
		assertEquals(BUILT_IN_JAR, VideoTroopsConstants.jarFileName);
		assertEquals(206, VideoTroopsConstants.FENBERIX_VOICE_SDK_VERSION);
	}

	@Test
	public void withoutNetworkTheSignatureComesFromFile206() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, NetworkUtil.isAvailable answers false.
		shadowOf(cm).setActiveNetworkInfo(null);
		File file206 = new File(app.getFilesDir(), "206");
		// This is the file that JarExtractor's two-argument extractJar copies the asset to.
		assertTrue(!file206.exists());
		VoiceSdkManager.getInstance().init(app, false);
		assertTrue(file206.isFile());
		assertEquals(assetText(), VideoTroopsConstants.LOCAL_SIGNATRUE_VALUE);
	}

	@Test
	public void failedRequestsArePostedWithTheirResult() throws Exception {
		// The server knows no such package, and the test expects RESULT_FAIL.
		VoiceSdkManager.getInstance().initService("unknown.package");
		assertEquals(VideoTroopsConstants.RESULT_FAIL, awaitRequests().get(0).getResult());

		int port;
		// Binding port 0 picks a free port. Closing the socket leaves nothing listening there, so
		// requests cannot connect and the test expects RESULT_OUT_RECONNECT_TIMES.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		System.setProperty(SdkConfig.UPDATE_URL_PROPERTY, "http://127.0.0.1:" + port + "/update");
		// A server that answers 200 with a cmd other than 101.
		HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		other.createContext("/update", exchange -> {
			byte[] reply = "{\"cmd\":102,\"obj\":{}}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		other.start();
		try {
			VoiceSdkManager.getInstance().initService(APP_ID);
			assertEquals(VideoTroopsConstants.RESULT_OUT_RECONNECT_TIMES, awaitRequests().get(0).getResult());

			System.setProperty(SdkConfig.UPDATE_URL_PROPERTY, "http://127.0.0.1:" + other.getAddress().getPort() + "/update");
			VoiceSdkManager.getInstance().initService(APP_ID);
			// Reaching the server is not enough: the expected result is RESULT_FAIL, not the
			// reconnect one.
			assertEquals(VideoTroopsConstants.RESULT_FAIL, awaitRequests().get(0).getResult());
		} finally {
			other.stop(0);
			// Restores the main server for later tests, even when an assertion fails.
			System.setProperty(SdkConfig.UPDATE_URL_PROPERTY, server.getUrl());
		}
	}

	@Test
	public void appIdIsNullWithoutMetaData() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.nometadata";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = info.packageName;
		// Installs a package whose application info has no meta-data.
		shadowOf(app.getPackageManager()).installPackage(info);
		Context other = new ContextWrapper(app) {
			@Override
			public String getPackageName() {
				return "com.example.nometadata";
			}
		};
		// The wrapper makes getTroopsAppId look up that package, which has no app id to give.
		assertNull(app.getTroopsAppId(other));
	}
}
