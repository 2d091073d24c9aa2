/*
 * Each static call appends an Event to the shared list; init also keeps the context that
 * getDeviceId reads.
 */
package com.reyun.sdk;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the ReYun tracking SDK: nothing is sent; each call is recorded in events, in order.
 */
public class ReYunTrack {

    /** One tracking call: its method name and arguments. */
    public static class Event {
        public final String name;
        public final List<Object> args;

        Event(String name, Object... args) {
            this.name = name;
            this.args = Arrays.asList(args);
        }

        @Override
        public String toString() {
            return name + args;
        }
    }

    /**
     * Never cleared here, so events from earlier calls in the process remain.
     */
    public static final List<Event> events = new ArrayList<Event>();
    private static Context context;

    public static void initWithKeyAndChannelId(Context ctx, String appKey, String channelId) {
        context = ctx;
        events.add(new Event("initWithKeyAndChannelId", appKey, channelId));
    }

    public static void setRegisterWithAccountID(String accountId) {
        events.add(new Event("setRegisterWithAccountID", accountId));
    }

    public static void setLoginSuccessBusiness(String accountId) {
        events.add(new Event("setLoginSuccessBusiness", accountId));
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        events.add(new Event("setPaymentStart", transactionId, paymentType, currencyType, currencyAmount));
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        events.add(new Event("setPayment", transactionId, paymentType, currencyType, currencyAmount));
    }

    /** The device's Android id, or "unknown" before init. */
    public static String getDeviceId() {
        if (context == null) {
            return "unknown";
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
