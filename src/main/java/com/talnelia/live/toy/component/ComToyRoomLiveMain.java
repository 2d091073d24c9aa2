package com.talnelia.live.toy.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Main panel of the live room (layout_main in ui_toy_room_live).
 * It keeps the id of the play being recorded between beginRecord and endRecord.
 */
public class ComToyRoomLiveMain extends RelativeLayout {
    private String recordId;

    public ComToyRoomLiveMain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void beginRecord(String recordId) {
        this.recordId = recordId;
    }

    public void endRecord() {
        recordId = null;
    }
}
