package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMUserProfile: only the type is used; the live stand-in hands
 * an empty profile along with each text.
 */
public class TIMUserProfile {
}
