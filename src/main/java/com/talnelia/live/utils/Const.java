/*
 * Mutable static screen, status-bar size holders; each starts at zero.
 */
package com.talnelia.live.utils;

public class Const {

    public static int SCREEN_HEIGHT = 0;
    public static int SCREEN_WIDTH = 0;
    public static int STATUSBAR_HEIGHT = 0;
}
