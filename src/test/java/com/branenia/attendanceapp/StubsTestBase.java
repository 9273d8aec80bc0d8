package com.branenia.attendanceapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.AttendanceServer;
import stubs.GuardonServer;
import com.branenia.attendanceapp.RestClient.RetrofitClient;

/**
 * Runs each test against the replacement servers of stubs/, started on loopback once per run and
 * reset to their data file before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubsTestBase {
    protected static AttendanceServer attendance;
    protected static GuardonServer guardon;
    private static HttpServer answering;

    @Before
    public void startStubs() throws Exception {
        Path data = Paths.get(System.getProperty("user.dir"), "stubs", "data.json");
        if (attendance == null) {
            attendance = AttendanceServer.start(data, Paths.get(System.getProperty("outbox.dir")));
            guardon = GuardonServer.start(data);
        }
        attendance.reset();
        guardon.reset();
        RetrofitClient.serverBaseUrl = attendance.url();
        RetrofitClient.secondaryBaseUrl = guardon.url();
        // The clients are built once for their base URL; a test that points them elsewhere gets new ones.
        for (String client : new String[] {"serverRetrofit", "secondaryRetrofit"}) {
            Field field = RetrofitClient.class.getDeclaredField(client);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void stopAnswering() {
        if (answering != null)
            answering.stop(0);
        answering = null;
    }

    /** The URL of a plain HTTP server on loopback that answers every request with this status and body. */
    protected static String answering(int status, String body) throws Exception {
        answering = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answering.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        answering.start();
        return "http://127.0.0.1:" + answering.getAddress().getPort() + "/";
    }

    /** Lets the device have the Guardon app, as the splash and registration look for it. */
    protected static void installGuardon() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.branenia.ao";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the main looper until the condition holds, while the replacement servers answer. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String waitForToast() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the alert that shows last (progress dialogs aside). */
    protected static String waitForAlert() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Whether a progress dialog still shows, as a screen's own "Loading..." does while its call runs. */
    protected static boolean progressShowing() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
    }
}
