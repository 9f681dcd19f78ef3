package com.obdetec.gsmartmanage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in server for each test class (unless -Dgsmart.api names a running one) and
 * drives M as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String EMAIL = "owner@shop.example";
    static final String PASSWORD = "owner123";
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("gsmart.api") != null && System.getProperty("gsmart.own") == null) {
            return;
        }
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/Server.java", "0")
                .redirectErrorStream(true).start();
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty("gsmart.api", "http://127.0.0.1:" + port + "/Welcome/getAPIList");
        System.setProperty("gsmart.own", "1");
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.destroy();
        }
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts M and waits for its sign-in form. */
    static M start() {
        M m = Robolectric.buildActivity(M.class).setup().get();
        waitFor(() -> m.findViewById(R.id.signin).getVisibility() == View.VISIBLE);
        return m;
    }

    /** Waits until M shows a screen in its container. */
    static M home(M m) {
        waitFor(() -> screen(m) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return m;
    }

    static void fillSignIn(M m, String email, String password) {
        ((EditText) m.findViewById(R.id.signin_email)).setText(email);
        ((EditText) m.findViewById(R.id.signin_password)).setText(password);
        m.findViewById(R.id.signin_button).performClick();
    }

    /** Starts M and signs in with the sample account; returns once home is up. */
    static M signedIn() {
        M m = start();
        fillSignIn(m, EMAIL, PASSWORD);
        return home(m);
    }

    /** Waits for the list's rows, scrolls to the row at the position and taps it as a finger would. */
    static void tap(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the list's rows, as shown. */
    static List<String> rows(RecyclerView list, int textId) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The screen that M shows. */
    static Fragment screen(M m) {
        return m.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** The action bar's menu of M. */
    static Menu menu(M m) {
        return find(m.getWindow().getDecorView(), ActionMenuView.class).getMenu();
    }

    /** The action bar's SearchView, with the listeners that the shown screen set on it. */
    static SearchView searchView(M m) {
        return (SearchView) menu(m).findItem(R.id.menu_search).getActionView();
    }

    /** The first view of the type under the root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the query into the action bar's search. */
    static void search(M m, String query) {
        menu(m).findItem(R.id.menu_search).expandActionView();
        searchView(m).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the delete icon of the row at the position, confirms, and waits for the server's answer.
     * First it lets any reload still on its way land, so that the row stays bound.
     */
    static void delete(RecyclerView list, int position, int iconId) {
        long quiet = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > quiet);
        ShadowToast.reset();
        list.getLayoutManager().findViewByPosition(position).findViewById(iconId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Product Deleted".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The entries of the spinner. */
    static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add(String.valueOf(spinner.getItemAtPosition(i)));
        }
        return items;
    }

    /** Clicks a button (DialogInterface.BUTTON_POSITIVE and the like) of the newest dialog. */
    static void clickDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts to the stand-in server as the app does (with the session's sha) and returns the reply. */
    static String api(String cat, String method, String... namesAndValues) throws IOException {
        StringBuilder body = new StringBuilder("sha=" + C.getsha());
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.append('&').append(namesAndValues[i]).append('=').append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(NC.getMethod(cat, method)).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The text of the newest custom toast, or null. */
    static String toastText() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }
}
