package com.tencent.ilivesdk.adapter;

/**
 * Stand-in for the iLive SDK's CommonConstants: the room options the app passes when joining.
 */
public class CommonConstants {
    /** Rights of a plain room member (receive audio and video). */
    public static final long Const_Auth_Member = 0x2A;
    /** Receive the camera stream automatically on joining. */
    public static final int Const_AutoRecv_Camera = 1;
}
