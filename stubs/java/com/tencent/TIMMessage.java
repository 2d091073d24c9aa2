package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMMessage: only the type is used (the live stand-in never
 * delivers messages other than texts).
 */
public class TIMMessage {
}
