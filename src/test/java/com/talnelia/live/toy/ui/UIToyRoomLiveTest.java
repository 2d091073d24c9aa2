/*
 * Drives one claw-machine live room end to end on the stub backend. A second room member named
 * viewer is registered first, so that text sent to the room lands in seen, and each sound resource
 * gets media info so the room's players can load. The test then logs in, sets the gold and enters
 * room 1 of 小熊. It checks the detail dialog and the sound and camera toggles, plays one catch and
 * one miss against the backend's balance, leaves, and re-enters. Reflection helpers at the end
 * read the room's private players and the app's cached player data.
 */
package com.talnelia.live.toy.ui;

import static com.talnelia.live.toy.ui.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.*;
import com.talnelia.live.toy.scenes.*;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.livesdk.*;
import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stub.backend.HomeOps;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
@Config(qualifiers = "h1600dp")
public class UIToyRoomLiveTest {
    /**
     * Filled only by the listener registered at the start of the test; checks search its
     * toString() for a substring, so the order and the other texts do not matter.
     */
    private final List<String> seen = new ArrayList<String>();     // what another viewer of the room receives

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the balance from the backend's record for the player, not from the app, so charges are
     * checked where they are made; the Number cast accepts whatever numeric type the record holds.
     */
    private static long gold() throws Exception {
        return ((Number) HomeOps.field(pid(), "gold")).longValue();
    }

    /**
     * Sends a raw ACTION_DOWN then ACTION_UP at (1,1) instead of performClick, so a button that
     * reacts to touches sees both a press and a release.
     */
    private static void press(View room, int id) {
        View b = room.findViewById(id);
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Start, then steer from the front-left cell by the moves given (front camera), then grab. */
    private static void play(View room, int... moves) throws Exception {
        room.findViewById(R.id.btn_start).performClick();
        // The moves are sent only once the play panel is visible; with no moves the claw grabs at
        // the start cell.
        await("play panel", () -> room.findViewById(R.id.layout_play).getVisibility() == View.VISIBLE);
        for (int m : moves) press(room, m);
        room.findViewById(R.id.btn_catch).performClick();
    }

    @Test
    public void clawRoomPlaysOnTheBackendsGoldAndCreditsTheCatch() throws Exception {
        ILVLiveManager.addRoomMember(5101, "viewer", new ILVLiveConfig().setLiveMsgListener(new ILVLiveConfig.ILVLiveMsgListener() {
            public void onNewTextMsg(ILVText text, String id, TIMUserProfile p) { seen.add(text.getText()); }
            public void onNewCustomMsg(ILVCustomCmd cmd, String id, TIMUserProfile p) { }
            public void onNewOtherMsg(TIMMessage m) { }
        }));
        // ShadowMediaPlayer only accepts a data source that has registered media info; here each
        // sound gets a 1000 ms duration and no preparation delay, so it prepares at once.
        for (int raw : new int[] {R.raw.bg_music, R.raw.start_game, R.raw.claw_move, R.raw.claw_down}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        MainActivity main = Login.toMain();
        UIToyList list = main.findViewById(R.id.main_home);
        await("loaded", () -> shown(DialogSign.class) != null);
        shown(DialogSign.class).dismiss();
        // 30 gold pays for one 20-gold try and leaves 10, which is too little for a second.
        HomeOps.grant(pid(), "gold", 30);

        // enter room 101 of 小熊
        card(list, R.id.toy_name, "小熊", R.id.itemToyLayout).performClick();
        ViewFlipper sub = main.findViewById(R.id.viewFlipperMain), top = main.findViewById(R.id.main_view);
        await("rooms", () -> sub.getChildCount() == 2 && row(sub.getChildAt(1), R.id.roomNumberText, "1") != null);
        row(sub.getChildAt(1), R.id.roomNumberText, "1").findViewById(R.id.roomButton).performClick();
        await("live room", () -> top.getCurrentView() instanceof UIToyRoomLive);
        View room = top.getCurrentView();
        // An enabled and visible start button is taken as the sign that entering the room has
        // finished.
        await("entered", () -> room.findViewById(R.id.btn_start).isEnabled() && room.findViewById(R.id.btn_start).getVisibility() == View.VISIBLE);
        assertEquals("小熊专场", text(room, R.id.title));
        assertEquals("20/次", text(room, R.id.txt_once));
        assertEquals("30", text(room, R.id.txt_diamond));
        // The people count must read 1 to 10 people; any other count fails.
        assertTrue(text(room, R.id.txt_people_num).matches("当前([1-9]|10)人"));
        assertTrue(HomeOps.membersOf(101).contains(pid()));
        await("barrage seen by the room", () -> seen.toString().contains("进入了房间"));

        // 小熊's config has no ds_img: its detail shows its one picture
        room.findViewById(R.id.btn_check).performClick();
        await("detail", () -> shown(DialogToyDetail.class) != null);
        android.support.v7.widget.RecyclerView pictures = shown(DialogToyDetail.class).findViewById(R.id.toy_detail_image_recyclerview);
        assertEquals(1, pictures.getAdapter().getItemCount());
        shown(DialogToyDetail.class).dismiss();

        // sound toggle kept in the settings; camera switch swaps the streams and shows the aim switch
        room.findViewById(R.id.btn_sound).performClick();
        // A single click turns the sound off: the button is deselected and the "name" flag in the
        // "setting" preferences becomes false, where a missing key would read as true.
        assertFalse(room.findViewById(R.id.btn_sound).isSelected());
        assertFalse(main.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("name", true));
        AVRootView video = room.findViewById(R.id.live_view);
        // The swap is only checked once a second stream exists, since with one stream there is
        // nothing to swap.
        await("streams", () -> video.getViewByIndex(1) != null);
        room.findViewById(R.id.btn_camera).performClick();
        assertEquals("cam101_side", video.getViewByIndex(0).getIdentifier());
        assertEquals(View.VISIBLE, room.findViewById(R.id.btn_assist).getVisibility());
        // The second click restores the front camera, which the moves given to play assume.
        room.findViewById(R.id.btn_camera).performClick();

        // a catch at the centre: charged once by the backend, toy credited, lucky wall told
        play(room, R.id.btn_right, R.id.btn_up);
        // Checked right after the grab: 30 - 20 = 10, charged once by the backend.
        assertEquals(10, gold());
        await("caught", () -> shown(DialogCatchSuccess.class) != null);
        assertEquals(Arrays.asList("小熊"), HomeOps.toysOf(pid()));
        assertTrue(seen.toString().contains("player_control_machine"));
        assertTrue(seen.toString().contains("抓中了娃娃"));
        String wall = ToyApp_nick() + "抓中了小熊";
        View ticker = list.findViewById(R.id.carouselView);
        await("home ticker", () -> wall.equals(text(((android.widget.ViewSwitcher) ticker).getCurrentView(), R.id.tv_text)));

        // continue with 10 gold for a 20 try: the not-enough-gold dialog, nothing charged
        shown(DialogCatchSuccess.class).findViewById(R.id.btn_continue).performClick();
        await("not enough gold", () -> shown(DialogNotHaveGold.class) != null);
        shown(DialogNotHaveGold.class).findViewById(R.id.txtClose).performClick();
        assertEquals(10, gold());

        // a miss at the start cell: charged, nothing credited; then leave for the score shop
        HomeOps.grant(pid(), "gold", 40);
        // The try only starts once the new balance has reached either the room display or the
        // cached player data; otherwise it could be refused for lack of gold.
        await("gold pushed", () -> "40".equals(text(room, R.id.txt_diamond)) || ToyApp_gold() == 40);
        play(room);
        await("missed", () -> shown(DialogCatchFail.class) != null);
        assertEquals(20, gold());
        assertEquals(Arrays.asList("小熊"), HomeOps.toysOf(pid()));
        shown(DialogCatchFail.class).findViewById(R.id.btn_score).performClick();
        // Leaving is detected when the live room is no longer the current view and the score-shop
        // button is disabled.
        await("left the room", () -> !(top.getCurrentView() instanceof UIToyRoomLive) && !main.findViewById(R.id.btn_main_jifenxiaopu).isEnabled());
        assertFalse(HomeOps.membersOf(101).contains(pid()));
        assertTrue(seen.toString().contains("get_player_cnt"));
        // the room's sound players are freed on leaving
        for (String name : new String[] {"mBgMusic", "mStartMusic", "mClawDown", "mCatchMusic"}) {
            // END is the shadow state after release(), so each named player must have been
            // released when the room was left.
            assertEquals(name, ShadowMediaPlayer.State.END, shadowOf(player(room, name)).getState());
        }

        // entering again plays the background music on the new room's own player
        main.findViewById(R.id.btn_main_home).performClick();
        await("rooms again", () -> row(sub.getChildAt(1), R.id.roomNumberText, "1") != null);
        row(sub.getChildAt(1), R.id.roomNumberText, "1").findViewById(R.id.roomButton).performClick();
        // (under Robolectric the flipper still shows child 0 after the earlier pop, so the new room is read as the last child)
        await("live room again", () -> top.getChildCount() == 2 && top.getChildAt(1) instanceof UIToyRoomLive && top.getChildAt(1) != room);
        // The new room's own background player must be in STARTED, not the released one from the
        // old room.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player(top.getChildAt(1), "mBgMusic")).getState());
    }

    /**
     * Throws NoSuchFieldException if UIToyRoomLive has no field with this name, so renaming a
     * player field breaks the test.
     */
    private static MediaPlayer player(View room, String name) throws Exception {
        Field field = UIToyRoomLive.class.getDeclaredField(name);
        field.setAccessible(true);
        return (MediaPlayer) field.get(room);
    }

    private static long ToyApp_gold() throws Exception {
        // The app's cached copy of the balance, which is updated separately from the backend's
        // record.
        return ToyApp.g_PlayerData.getLong("gold");
    }

    private static String ToyApp_nick() throws Exception {
        return ToyApp.g_PlayerData.getString("nick_name");
    }
}
