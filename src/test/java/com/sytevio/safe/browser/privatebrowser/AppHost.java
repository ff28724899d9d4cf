/*
 * Static helpers for the Robolectric tests. They provide a local HTTP server that serves JSON
 * files by path, a temporary data file named through a system property, offline and media-store
 * setup through shadows, provider start-up, and a loop that waits for the next started activity.
 * firebaseData takes a server from serve, because it writes that server's address into the file.
 */
package com.sytevio.safe.browser.privatebrowser;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part in the start and the tests: servers, the Firebase data file, providers, idling. */
public final class AppHost {

    /** A server that answers /NAME/... with the file dir/NAME.json, and 404 where there is none. */
    public static MockWebServer serve(String dir) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The first path segment names the file: a request for /ads/v1?id=2 is split on
                // slashes and question marks, and reads dir/ads.json.
                File file = new File(dir, request.getPath().split("[/?]")[1] + ".json");
                try {
                    return new MockResponse().setBody(read(file.getPath()));
                } catch (IOException e) {
                    // Any read failure, including a missing file, is answered with 404.
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        // The server binds a local port here, and its address is known only after start.
        server.start();
        return server;
    }

    /** Writes the Firebase data file, ${server} replaced by the server's address, and names it. */
    public static void firebaseData(String json, MockWebServer server) throws IOException {
        File file = File.createTempFile("firebase", ".json");
        // The temporary file is removed when the JVM exits.
        file.deleteOnExit();
        // server.url("/") gives the server's base address, ending in a slash.
        Files.write(file.toPath(), json.replace("${server}", server.url("/").toString()).getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.data", file.getPath());
    }

    public static String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    public static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the shadow's active network makes the connectivity service report no
        // connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The device's media store: takes the first image that this context inserts, under the returned address. */
    public static Uri mediaStore(Context context) {
        Uri image = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        // Registering the in-memory stream means openOutputStream on that address, as shareAppLogo
        // calls it, has somewhere to write.
        shadowOf(context.getContentResolver()).registerOutputStream(image, new ByteArrayOutputStream());
        return image;
    }

    /** Starts the content providers that the manifest declares, as the system does. */
    public static void startProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider class is loaded by the name in its manifest entry and set up on its
            // authority; a class that is not a ContentProvider fails at asSubclass.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
    }

    /** Runs the main looper, its clock and the servers' threads until an activity is started. */
    public static Intent nextActivity(long millis) throws InterruptedException {
        // Each round advances the looper clock by 50 ms, then sleeps 20 ms of real time so the
        // server threads can answer. With millis set to 1000, that is 20 rounds: about 1 s of
        // looper time and 0.4 s of real time.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        // null means no activity was started within the time given.
        return null;
    }
}
