package com.talnelia.live.toy.scenes;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talnelia.live.toy.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.robolectric.RuntimeEnvironment;

import stub.backend.PayOps;
import stub.host.Host;

/**
 * Test side of payments: what the WeChat app and a payment provider do when an order is really paid
 * (the stand-ins never do it), and a look at the recharge list the screen shows.
 */
public final class Billing {
    private Billing() {
    }

    /** The WeChat app's answer "paid" (errCode 0), delivered to the app's WXPayEntryActivity. */
    public static void weChatPaid() {
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", 0)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The provider's notice to the game server that the order was paid (yuan), signed with the merchant key. */
    public static String notifyPaid(String orderId, int yuan, String key) throws Exception {
        Map<String, String> p = new TreeMap<String, String>();
        p.put("out_trade_no", orderId);
        p.put("total_fee", String.valueOf(yuan * 100));
        p.put("result_code", "SUCCESS");
        p.put("transaction_id", "42000" + System.nanoTime());
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) s.append(e.getKey()).append('=').append(e.getValue()).append('&');
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest((s + "key=" + key).getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02X", b & 0xff));
        }
        p.put("sign", sign.toString());
        return post(PayOps.NOTIFY_URL, p);
    }

    public static String notifyPaid(String orderId, int yuan) throws Exception {
        return notifyPaid(orderId, yuan, PayOps.MCH_KEY);
    }

    /** POSTs a JSON object and returns the reply text. */
    public static String post(String url, Map<String, String> body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            for (int b; (b = in.read()) >= 0; ) buf.write(b);
        }
        return buf.toString("UTF-8");
    }

    /** The recharge rows shown (their coin amounts), after a layout pass. */
    public static List<String> rows(Activity a) {
        ViewGroup grid = layout(a);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            rows.add(((TextView) grid.getChildAt(i).findViewById(R.id.txt_gold)).getText().toString());
        }
        return rows;
    }

    /** Lays the screen out and returns its grid. */
    public static ViewGroup layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return (ViewGroup) a.findViewById(R.id.grid_pays);
    }

    /** Taps the charge button of row i. */
    public static void buy(Activity a, int i) {
        layout(a).getChildAt(i).findViewById(R.id.btn_charge).performClick();
    }

    public static int started(Class<?> cls) {
        int n = 0;
        for (Activity a : Host.started) if (cls.isInstance(a)) n++;
        return n;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
