/*
 * GridView that sets a flag during each onMeasure pass so that isOnMeausre reports true while
 * measuring.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class UIGridView extends GridView
{
    private boolean bOnMeausre = false;
    public UIGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        bOnMeausre = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // If super.onMeasure throws, this line is skipped and the flag stays true.
        bOnMeausre = false;
    }

    public boolean isOnMeausre(){
        return bOnMeausre;
    }

}
