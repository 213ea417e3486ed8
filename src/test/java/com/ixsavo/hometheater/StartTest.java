/*
 * Drives the app's start-up under Robolectric against a real HTTP server on loopback. Each test
 * serves a config body, creates SplashActivity, and pumps the main looper until the splash starts
 * another screen. It then checks that screen, the default SharedPreferences and the fields of
 * DataHolder.instance. The full config file yields stored values and a loaded interstitial; a body
 * with only two keys yields the resource defaults and no ad.
 */
package com.ixsavo.hometheater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the splash fetches the config from this machine, then opens the start screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set by serve and stopped after each test; it stays null when a test never reaches serve.
     */
    private HttpServer server;

    /** Serves the body at the config URL's port and path. */
    private void serve(String body) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The port is fixed at 8642 on loopback only, so a second server cannot bind while one
        // still runs; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8642), 0);
        server.createContext("/config.json", exchange -> {
            // A positive length fixes the body size; an empty body would give 0, which HttpServer
            // takes as chunked.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once and frees port 8642 for the next test's serve.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Runs the splash until it starts another screen, and returns that intent. */
    static Intent runSplash(SplashActivity splash) throws InterruptedException {
        // Gives up after at most 100 rounds of 100 ms, about 10 seconds, and returns null, on
        // which the caller's next.getComponent() throws.
        for (int i = 0; i < 100; i++) {
            // Runs the tasks now queued on the main looper, so work posted there from another
            // thread is done before the check.
            shadowOf(Looper.getMainLooper()).idle();
            // The intent is taken off the shadow's list, so each start is returned only once.
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void servedConfigIsStoredAndStartOpensOnceTheInterstitialLoaded() throws Exception {
        // The path is read relative to the working directory, which must hold stubs/config.
        serve(new String(Files.readAllBytes(Paths.get("stubs/config/config.json")), StandardCharsets.UTF_8));
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = runSplash(splash);

        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        assertEquals("banner-home", prefs.getString("BannerAd", null));
        assertEquals("http://localhost:8642/privacy.html", prefs.getString("Privacy", null));
        assertEquals(3, prefs.getInt("ClickThresold", 0));
        assertEquals("yes", DataHolder.instance.adShow);
        assertEquals("interstitial-home", DataHolder.instance.interstitialAdId);
        assertNotNull(DataHolder.instance.interstitialAd);
        // The ad was loaded before the first tick, so the splash did not wait for its time-out.
        assertEquals(1, splash.tick);
    }

    @Test
    public void configMissingAKeyStoresNothingAndOpensStartAtOnce() throws Exception {
        serve("{\"BannerAd\": \"served\", \"AdShow\": \"yes\"}");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = runSplash(splash);

        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertNull(splash.timer);
        // Nothing was ever stored, so the first run writes the resource defaults.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        assertEquals("banner-default", prefs.getString("BannerAd", null));
        assertEquals("no", prefs.getString("AdShow", null));
        assertEquals("unknown", DataHolder.instance.adShow);
        assertNull(DataHolder.instance.interstitialAd);
    }
}
