/*
 * Shared setup for the card-flip tests. open walks from the main screen to the flop screen of the
 * first room and keeps that activity and its card grid in fields. The helpers read from those
 * fields: name reads a card's label, text reads any TextView on the flop screen, and pick taps a
 * card and waits for the prize dialog. open must run first in each test, since every helper uses
 * flop or grid.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.dialog.FlopDialog;
import com.talnelia.live.toy.ui.Fancy;
import com.talnelia.live.toy.ui.FlopGridView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import stub.host.Host;

/** Base of the card-flip tests (one run of the app each): the flop screen reached from the home tab. */
abstract class FlopScreen {
    /**
     * Set by open and null before it.
     */
    protected FlopActivity flop;
    protected FlopGridView grid;

    /** Views with this id under root (shown ones only), in layout order. */
    private static List<View> find(View root, int id, List<View> out) {
        // A view that is not shown is skipped along with all its children, so views on hidden
        // pages are never collected.
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), id, out);
        return out;
    }

    /** Home tab, little-game page, the card-flip toy, then its first room (gear 1, 10 a pick). */
    protected void open() throws Exception {
        MainActivity main = Fancy.toMain();
        ViewPager pager = main.findViewById(R.id.main_home).findViewById(R.id.view_pager);
        // Polls until the home pager has its two pages, calling Fancy.ticked(100) on each poll.
        assertTrue("toys", Host.runUntil(() -> Fancy.ticked(100) && pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 15));
        pager.setCurrentItem(1, false);
        Fancy.pass(100);
        for (View toy : find(pager, R.id.itemToyLayout, new ArrayList<View>())) {
            // Every shown toy card whose name matches is tapped; the loop does not stop at the
            // first match.
            if (((TextView) toy.findViewById(R.id.toy_name)).getText().toString().equals("翻翻乐")) toy.performClick();
        }
        assertTrue("rooms", Host.runUntil(() -> Fancy.ticked(100) && !find(main.getWindow().getDecorView(), R.id.roomButton, new ArrayList<View>()).isEmpty(), 15));
        // The first shown room button in layout order is taken as the first room.
        find(main.getWindow().getDecorView(), R.id.roomButton, new ArrayList<View>()).get(0).performClick();
        assertTrue(Fancy.started(FlopActivity.class));
        flop = (FlopActivity) Login.top();
        grid = flop.findViewById(R.id.flopGridLayout);
        // The board counts as ready once card 0 has a non-empty label.
        assertTrue("cards", Host.runUntil(() -> !name(0).isEmpty(), 10));
    }

    protected String name(int card) {
        // A card's label is the third child of the parent that getRLBParent returns.
        return ((TextView) ((FlopGridView.OverlapImageView) grid.getChildAt(card)).getRLBParent().getChildAt(2)).getText().toString();
    }

    protected String text(int id) {
        return ((TextView) flop.findViewById(id)).getText().toString();
    }

    protected FlopDialog pick(int card) throws Exception {
        grid.getChildAt(card).performClick();
        // Each poll lets 200 ms of app time pass, so the reveal can run until the dialog shows.
        assertTrue("prize", Host.runUntil(() -> {
            Fancy.pass(200);
            return ShadowDialog.getLatestDialog() instanceof FlopDialog && ShadowDialog.getLatestDialog().isShowing();
        }, 10));
        return (FlopDialog) ShadowDialog.getLatestDialog();
    }
}
