package com.talnelia.live.toy.ui;

import static com.talnelia.live.toy.ui.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.dialog.*;
import com.talnelia.live.toy.scenes.*;

import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.HomeOps;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
@Config(qualifiers = "h1600dp")
public class UIToyRoomListTest {

    /** Back on a sub-window list; under Robolectric the flipper keeps showing the removed index, so the list is shown again. */
    private static void back(ViewFlipper sub) {
        sub.getChildAt(sub.getChildCount() - 1).findViewById(R.id.btn_back).performClick();
        sub.setDisplayedChild(0);
    }

    /** Waits for the game of this toy: the previous game may still be on top, so its room config tells them apart. */
    private static void awaitGame(String way, String toyId) throws Exception {
        await("game " + way + " of toy " + toyId, () -> Login.top() instanceof GameActivity && way.equals(Login.top().getIntent().getStringExtra("way"))
                && toyId.equals(new JSONObject(GameActivity.getRoomConfig()).getString("toy_id")));
    }

    @Test
    public void roomsOfAToyWithStatesFullRoomFlopAndVrRooms() throws Exception {
        MainActivity main = Login.toMain();
        UIToyList list = main.findViewById(R.id.main_home);
        await("loaded", () -> shown(DialogSign.class) != null);
        shown(DialogSign.class).dismiss();
        ViewFlipper sub = main.findViewById(R.id.viewFlipperMain);

        // 小熊: a free room and a full one
        card(list, R.id.toy_name, "小熊", R.id.itemToyLayout).performClick();
        await("rooms", () -> sub.getChildCount() == 2 && texts(sub.getChildAt(1), R.id.roomNumberText).size() == 2);
        View rooms = sub.getChildAt(1);
        assertEquals(Arrays.asList("有空位", "满员"), texts(rooms, R.id.toyRoomStateText));
        assertEquals(Arrays.asList("共2台"), texts(rooms, R.id.txt_num));
        assertEquals(Arrays.asList("20金币/次"), texts(rooms, R.id.txt_need));
        row(rooms, R.id.roomNumberText, "2").findViewById(R.id.roomButton).performClick();
        await("room full", () -> shown(DialogRoomFull.class) != null);
        shown(DialogRoomFull.class).findViewById(R.id.btn_no).performClick();
        awaitGame("Live", "1");
        back(sub);
        assertEquals(1, sub.getChildCount());
        // 兔子: one machine shown twice (show_cnt 2) and the extra row
        card(list, R.id.toy_name, "兔子", R.id.itemToyLayout).performClick();
        await("rabbit rooms", () -> sub.getChildCount() == 2 && texts(sub.getChildAt(1), R.id.roomNumberText).size() == 2);
        assertEquals(Arrays.asList("1", "2"), texts(sub.getChildAt(1), R.id.roomNumberText));
        assertEquals(Arrays.asList("共2台"), texts(sub.getChildAt(1), R.id.txt_num));
        assertEquals(1, texts(sub.getChildAt(1), R.id.toyRoomTwoText).size());
        back(sub);

        // a 3D-only little game: its room list is a window; a room starts the VR game
        ViewFlipper top = main.findViewById(R.id.main_view);
        card(list, R.id.toy_name, "捕鱼", R.id.itemToyLayout).performClick();
        await("game rooms", () -> top.getChildCount() == 2 && texts(top.getChildAt(1), R.id.roomNumberText).size() == 1);
        row(top.getChildAt(1), R.id.roomNumberText, "1.0元场").findViewById(R.id.roomButton).performClick();
        awaitGame("VR", "701");
        back(top);
        assertEquals(1, top.getChildCount());

        // a 3D-only toy goes straight to the VR game
        card(list, R.id.toy_name, "VR企鹅", R.id.itemToyLayout).performClick();
        awaitGame("VR", "4");
        // the flop activity closed on the backend: its error is shown and the room list stays empty
        HomeOps.flopClosed = true;
        card(list, R.id.toy_name, "翻翻乐", R.id.itemToyLayout).performClick();
        await("flop error", () -> "获取数据失败翻翻乐活动未开启".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, sub.getChildCount());
        assertEquals(Collections.emptyList(), texts(sub.getChildAt(1), R.id.roomNumberText));
        back(sub);
        HomeOps.flopClosed = false;
        Screens.pass(1100);                                   // the card takes one click a second

        // the flop rooms open FlopActivity (last: it becomes the windows' host) with their gear and cost
        card(list, R.id.toy_name, "翻翻乐", R.id.itemToyLayout).performClick();
        await("flop rooms", () -> sub.getChildCount() == 2 && texts(sub.getChildAt(1), R.id.roomNumberText).size() == 2);
        assertEquals(Arrays.asList("1.0元场", "5.0元场"), texts(sub.getChildAt(1), R.id.roomNumberText));
        row(sub.getChildAt(1), R.id.roomNumberText, "5.0元场").findViewById(R.id.roomButton).performClick();
        await("flop", () -> Login.top() instanceof FlopActivity);
        Activity flop = Login.top();
        assertEquals("2", flop.getIntent().getStringExtra("gear"));
        assertEquals("50", flop.getIntent().getStringExtra("cost"));

    }
}
