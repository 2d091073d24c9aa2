/*
 * Callback for an animation end with index and value, and for an item-click with a flag.
 */
package com.talnelia.live.utils;

public interface OnAnimatorEndListener {

    void onEndAnimation(int index , int value);

    void unItemClick(int index ,boolean isFlag);

}
