package com.talnelia.live.utils;

// Hash helper: ToyApp signs every request with it.

import java.security.MessageDigest;

public class MD5 {

	/** Lower-case hex MD5 of the string's UTF-8 bytes, 32 characters. */
	public static String getMD5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
