package com.tencent.livesdk;

/**
 * Stand-in for the live SDK's ILVCustomCmd (custom room command): only the type is used; the
 * stand-in room carries texts only.
 */
public class ILVCustomCmd {
}
