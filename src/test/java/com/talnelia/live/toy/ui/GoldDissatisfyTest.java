package com.talnelia.live.toy.ui;

import static com.talnelia.live.toy.ui.Screens.*;
import static org.junit.Assert.*;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class GoldDissatisfyTest {

    @Test
    public void goldShortOfferShowsItsChoicesAndPassesTheTapOn() throws Exception {
        Login.toMain();
        await("loaded", () -> shown(DialogSign.class) != null);
        shown(DialogSign.class).dismiss();

        final List<String> chosen = new ArrayList<String>();
        DialogGoldDissatisfy offer = new DialogGoldDissatisfy(ToyApp.CurActivity);
        offer.setSelectListener(new DialogGoldDissatisfy.OnSelectListener() {
            public void onPayListener() { chosen.add("pay"); }
            public void onInviteFriendListener() { chosen.add("invite"); }
        });
        offer.show();
        assertSame(offer, shown(DialogGoldDissatisfy.class));
        assertNotNull("pay choice shown", offer.findViewById(R.id.toPayText));
        offer.findViewById(R.id.toPayText).performClick();
        pass(100);
        offer.findViewById(R.id.inviteFriendText).performClick();
        assertEquals(Arrays.asList("pay", "invite"), chosen);
    }
}
