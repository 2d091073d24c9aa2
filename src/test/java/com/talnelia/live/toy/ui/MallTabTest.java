/*
 * Checks the mall tab's goods pager, which holds one grid page per goods type, and the type strip
 * that drives it. A click on a type moves the pager to that type, and a second click on the same
 * type opens its full list. Two shortcut images lead to the alchemy window and to index 3 of the
 * main flipper.
 */
package com.talnelia.live.toy.ui;

import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewFlipper;

import com.talnelia.live.toy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;


public class MallTabTest extends Pages {

    @Test
    public void mallTabShowsOneGridPerTypeTheListOfATypeAndItsShortcuts() throws Exception {
        View mall = tab(R.id.btn_main_jifenxiaopu, R.id.main_mall);
        ViewPager pager = mall.findViewById(R.id.view_pager);
        await("goods", () -> pager.getChildCount() == 2);
        List<String> grids = new ArrayList<String>();
        // Each page's names and prices are joined as two list strings; containsAll lets the two
        // pages come in either order.
        for (int i = 0; i < 2; i++) grids.add(texts(pager.getChildAt(i), R.id.txt_event) + "" + texts(pager.getChildAt(i), R.id.txt_price));
        assertTrue(grids.containsAll(Arrays.asList("[10元话费, 30元话费][100积分, 300积分]", "[小熊公仔][500积分]")));
        assertEquals(Arrays.asList("话费", "实物"), texts(mall.findViewById(R.id.horizontalRecyclerview), R.id.toyTypeText));

        RecyclerView types = mall.findViewById(R.id.horizontalRecyclerview);
        types.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The type is already shown after the first click, so this click opens its list window.
        types.getChildAt(1).performClick();
        View list = (UIMallListType) top();
        assertEquals("实物", text(list, R.id.title));
        await("list of one type", () -> texts(list, R.id.txt_event).equals(Arrays.asList("小熊公仔")));
        list.findViewById(R.id.back).performClick();

        tap(mall, R.id.lianJinShuImage);
        assertTrue(top() instanceof UIMainToyRedbag);
        main.onBackPressed();
        tap(mall, R.id.wawaJifenImage);
        // This shortcut switches the main flipper to index 3.
        assertEquals(3, ((ViewFlipper) main.findViewById(R.id.viewFlipper)).getDisplayedChild());
    }
}
