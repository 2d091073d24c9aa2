package com.talnelia.live.toy.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Ops;
import stub.host.Host;

/** Test helper for the toy, red packet and invite screens. */
final class Toys {
    static MainActivity main;
    static long pid;

    static void signIn() throws Exception {
        Ops.sdkInits(); // loads the backend's ops first: their start can outlast the app's 10 s timeout
        main = Login.toMain();
        pid = ToyApp.g_PlayerData.getLong("id");
    }

    /** Runs the app and its clock until the condition holds. */
    static void await(String what, Callable<Boolean> condition) throws Exception {
        assertTrue(what, Host.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        }, 15));
    }

    /** Clicks once the app is idle (ButterKnife's guard), then waits out the app's 1 s guard. */
    static void tap(View v) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        Thread.sleep(1001);
    }

    /** Waits for this toast, then forgets it. */
    static void toast(String text) throws Exception {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** The window on top of the main stack, once it is of this class. */
    @SuppressWarnings("unchecked")
    static <T extends View> T top(Class<T> cls) throws Exception {
        ViewFlipper stack = main.findViewById(R.id.main_view);
        await("window " + cls.getSimpleName(), () -> cls.isInstance(stack.getChildAt(stack.getChildCount() - 1)));
        return (T) stack.getChildAt(stack.getChildCount() - 1);
    }

    /** The dialog of this class shown last, once it shows. */
    @SuppressWarnings("unchecked")
    static <T extends Dialog> T dialog(Class<T> cls) throws Exception {
        await("dialog " + cls.getSimpleName(), () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> cls.isInstance(d) && d.isShowing()));
        return (T) ShadowDialog.getShownDialogs().stream().filter(d -> cls.isInstance(d) && d.isShowing()).reduce((a, b) -> b).get();
    }

    static String in(Dialog d, int id) {
        return text(d.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The n shown rows of the list with this id under root. */
    static List<View> rows(View root, int list, int n) throws Exception {
        ViewGroup g = root.findViewById(list);
        List<View> rows = new ArrayList<View>();
        await(n + " rows", () -> {
            g.measure(1080 | View.MeasureSpec.EXACTLY, 6000 | View.MeasureSpec.AT_MOST);
            g.layout(0, 0, 1080, g.getMeasuredHeight());
            rows.clear();
            for (int i = 0; i < g.getChildCount(); i++) if (g.getChildAt(i).getVisibility() == View.VISIBLE) rows.add(g.getChildAt(i));
            return rows.size() == n;
        });
        return rows;
    }

    /** The first shown view under root with this id, or this text. */
    static View shown(View root, int id, String text) {
        if (!root.isShown() || root.getId() == id || root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root.isShown() ? root : null;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = shown(((ViewGroup) root).getChildAt(i), id, text);
            if (v != null) return v;
        }
        return null;
    }

    static boolean started(Class<?> cls) {
        return Host.started.stream().anyMatch(cls::isInstance);
    }

    /** The row whose view of this id reads text. */
    static View row(List<View> rows, int id, String text) {
        for (View r : rows) if (text.equals(text(r, id))) return r;
        throw new AssertionError("no row " + text);
    }
}
