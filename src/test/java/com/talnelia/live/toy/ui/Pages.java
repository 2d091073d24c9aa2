/*
 * Shared steps for tests that start the app once, land on the main screen and drive one of its
 * tabs. main holds that screen for the whole test, so tab() must run first, and the other helpers
 * reach their views through it. await() does the waiting: on each pass it idles the main looper
 * 100 ms and re-shows the top window until a condition holds. The other helpers find views by id
 * or text in the visible tree and read the last showing dialog and toast. They also feed the goods
 * page's WebView the JavaScript results it asks for.
 */
package com.talnelia.live.toy.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogSureExchange;
import com.talnelia.live.toy.scenes.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stub.backend.Ops;
import stub.host.Host;
import stub.host.HostRunner;

/** Base of the mall and personal page tests (one run of the app each). */
@RunWith(HostRunner.class)
public abstract class Pages {
    /**
     * Set by tab() and read by every other helper, so each test must call tab() or personal()
     * first.
     */
    static MainActivity main;

    static <T extends View> T tab(int button, int page) throws Exception {
        Ops.sdkInits(); // loads the backend's ops before the app's 10 s wait for the SDK starts
        main = Login.toMain();
        return open(button, page);
    }

    /**
     * Idles the looper first so the click lands on a settled screen, then returns the page view by
     * id.
     */
    static <T extends View> T open(int button, int page) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(button).performClick();
        return main.findViewById(page);
    }

    static View personal() throws Exception {
        View page = tab(R.id.btn_main_personal, R.id.main_personal);
        // The invite count starts with 已邀请 only once the page's data arrives, so it marks the page
        // as loaded.
        await("invite count", () -> text(page, R.id.yaoqingCountText).startsWith("已邀请"));
        return page;
    }

    /** The window on top, shown as on a device (Robolectric's ViewAnimator loses the shown index on a pop). */
    static View top() {
        ViewFlipper stack = main.findViewById(R.id.main_view);
        // Only the displayed index is corrected; the window returned is always the last child of
        // the main_view flipper.
        if (stack.getDisplayedChild() != stack.getChildCount() - 1) stack.setDisplayedChild(stack.getChildCount() - 1);
        return stack.getChildAt(stack.getChildCount() - 1);
    }

    static void await(String what, Callable<Boolean> condition) throws Exception {
        assertTrue(what, Host.runUntil(() -> {
            // Calling top() on each pass keeps the newest window displayed while the app pushes
            // it.
            top();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Polls up to the limit of 15 given to runUntil, and each pass moves the main looper
            // clock 100 ms before checking.
            return condition.call();
        }, 15));
    }

    static void toast(String text) throws Exception {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Resetting clears the latest toast so the same text can be awaited again later in the
        // test.
        ShadowToast.reset();
    }

    /** Clicks when the app is idle, then waits out the app's double-click guard. */
    static void tap(View root, int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
        // Sleeping just over one second of real time lets the next click pass the guard.
        Thread.sleep(1001);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static List<View> views(View root, Predicate<View> match) {
        List<View> out = new ArrayList<View>();
        // Hidden or gone views and all their children are skipped, so only what is visible counts.
        if (root.getVisibility() != View.VISIBLE) return out;
        if (match.test(root)) out.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), match));
        }
        return out;
    }

    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<String>();
        // Every visible match is cast to TextView, so an id on some other view type throws here.
        for (View v : views(root, v -> v.getId() == id)) out.add(((TextView) v).getText().toString());
        return out;
    }

    static View byText(View root, String text) {
        // Fails with IndexOutOfBoundsException when no visible text view reads the text.
        return views(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())).get(0);
    }

    static void fillAddress(View form, String name) throws Exception {
        ((TextView) form.findViewById(R.id.input_name)).setText(name);
        ((TextView) form.findViewById(R.id.input_tel)).setText("13812345678");
        ((TextView) form.findViewById(R.id.input_add)).setText("人民路1号");
        // Tapping the area field opens a dialog, and its 确定 button is clicked to confirm it.
        tap(form, R.id.layout_area);
        byText(dialog().getWindow().getDecorView(), "确定").performClick();
    }

    static String cached() throws Exception {
        // The app caches the address as a JSON string under shipping_address; only its name is
        // returned.
        return new JSONObject(ToyApp.g_redisData.getString("shipping_address")).getString("name");
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the last one is dismissed, so callers can wait
        // on instanceof checks.
        return d != null && d.isShowing() ? d : null;
    }

    static View openGoods(View mall, String name) throws Exception {
        // A goods cell is a direct child of a RecyclerView whose first visible txt_event reads the
        // name.
        Predicate<View> cell = v -> v.getParent() instanceof RecyclerView && !texts(v, R.id.txt_event).isEmpty()
                && texts(v, R.id.txt_event).get(0).equals(name);
        await(name, () -> !views(mall, cell).isEmpty());
        views(mall, cell).get(0).performClick();
        assertTrue(top() instanceof UIMallGoods);
        // The click must have pushed a UIMallGoods window, which is returned.
        return top();
    }

    static ShadowWebView web(View goods) {
        return shadowOf((WebView) goods.findViewById(R.id.detailWebView));
    }

    static void exchangeTopUp(View goods, String phone) {
        goods.findViewById(R.id.btn_exchange).performClick();
        // The exchange button must ask the page for the phone through getPhone(). The number is
        // then handed to that call's callback as a quoted JSON string, the form evaluateJavascript
        // results take.
        assertEquals("javascript:getPhone()", web(goods).getLastEvaluatedJavascript());
        web(goods).getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(phone));
    }

    static void confirm(String tip) {
        Dialog sure = dialog();
        assertTrue(sure instanceof DialogSureExchange);
        // Only a DialogSureExchange showing exactly this tip is confirmed.
        assertEquals(tip, text(sure.getWindow().getDecorView(), R.id.txt_tip));
        sure.findViewById(R.id.btn_yes).performClick();
    }
}
