package com.talnelia.live.toy.ui;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnelia.live.toy.ToyApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stub.host.Host;

/** Test helper: what the screens show. */
public final class Screens {
    private Screens() {
    }

    /** Runs the app, its clock keeping pace with real time, until the condition holds (else fails). */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!Host.runUntil(condition, 0)) {
            assertTrue(what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Lets the app run for this long. */
    public static void pass(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        await("time", () -> System.currentTimeMillis() >= end);
    }

    /** The texts of the shown views with this id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<String>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The view with id cardId holding the shown text view textId that reads text. */
    public static View card(View root, int textId, String text, int cardId) {
        View v = find(root, textId, text);
        while (v != null && v.getId() != cardId) v = (View) v.getParent();
        return v;
    }

    /** The list row (child of a RecyclerView) holding the shown text view textId that reads text. */
    public static View row(View root, int textId, String text) {
        View v = find(root, textId, text);
        while (v != null && !(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, int id, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id && v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The dialog shown last, if it is showing and of this class. */
    @SuppressWarnings("unchecked")
    public static <T extends Dialog> T shown(Class<T> cls) {
        Dialog d = ShadowDialog.getLatestDialog();
        return cls.isInstance(d) && d.isShowing() ? (T) d : null;
    }

    /** The player's id on the backend. */
    public static long pid() throws Exception {
        return ToyApp.g_PlayerData.getLong("id");
    }
}
