package com.talnelia.live.utils;

// Time formatting helper; the same logic as
// GoldRainActivity.getDatePoor.

import java.util.Locale;

public class DateUtil {

	/**
	 * Formats a remaining time in milliseconds as HH:MM:SS; whole days are dropped and seconds
	 * truncated. For example, 3,723,000 ms gives "01:02:03".
	 */
	public static String getDatePoor(long diff) {
		long nd = 1000 * 24 * 60 * 60;//一天的毫秒数
		long nh = 1000 * 60 * 60;//一小时的毫秒数
		long nm = 1000 * 60;//一分钟的毫秒数
		long ns = 1000;//一秒钟的毫秒数
		long hour = diff % nd / nh;
		long min = diff % nd % nh / nm;
		long sec = diff % nd % nh % nm / ns;
		return String.format(Locale.US, "%02d:%02d:%02d", hour, min, sec);
	}
}
