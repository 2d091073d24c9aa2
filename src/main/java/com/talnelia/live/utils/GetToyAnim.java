/*
 * Holds start and end coordinate fields for an animation. getStartXY has an empty body. getEndXY
 * creates a new ImageView and starts a Glide load of the photo URL into it.
 */
package com.talnelia.live.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GetToyAnim {

    private int startX,startY,endX,endY;

    private void getStartXY(View view){
    }

    private void getEndXY(Context context , String photoUrl){
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(photoUrl).into(imageView);
    }
}
