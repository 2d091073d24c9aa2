// Stand-in backend (tests only): WeChat's https://api.weixin.qq.com/sns/userinfo, served on :443 with a
// self-signed certificate made by keytool at start and trusted through javax.net.ssl.trustStore.
package stub.backend;

import static stub.backend.Backend.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class WeChat {
    static final String HOST = "api.weixin.qq.com";
    static final String PASS = "stubpass";
    /** appId the stand-in's WeChat Pay orders carry. */
    static final String PAY_APPID = "wxstubpay";
    /** The one WeChat user the stand-in knows. */
    static final Map<String, Object> USER = Collections.unmodifiableMap(obj("openid", "oStubWx0001",
            "nickname", "测试玩家", "sex", 1, "headimgurl", Backend.BASE + "/img/head.png", "unionid", "uStubWx0001"));

    private static HttpsServer https;

    private WeChat() {}

    static void start() throws Exception {
        File dir = new File("target");
        File ks = new File(dir, "stub-keystore.jks"), ts = new File(dir, "stub-truststore.jks");
        if (!ks.exists() || !ts.exists()) {
            dir.mkdirs();
            ks.delete();
            ts.delete();
            File cer = new File(dir, "stub-cert.cer");
            keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-keystore", ks.getPath(),
                    "-storetype", "JKS", "-storepass", PASS, "-keypass", PASS);
            keytool("-exportcert", "-alias", "stub", "-keystore", ks.getPath(), "-storepass", PASS, "-file", cer.getPath());
            keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cer.getPath(), "-keystore", ts.getPath(),
                    "-storetype", "JKS", "-storepass", PASS);
        }
        System.setProperty("javax.net.ssl.trustStore", ts.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "JKS");

        KeyStore k = KeyStore.getInstance("JKS");
        InputStream in = new FileInputStream(ks);
        try {
            k.load(in, PASS.toCharArray());
        } finally {
            in.close();
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(k, PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);

        https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(HOST), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        https.createContext("/sns/userinfo", WeChat::userinfo);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
    }

    static void stop() {
        https.stop(0);
        https = null;
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<String>();
        cmd.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + cmd);
    }

    /** GET ?access_token&openid: the user's profile, or WeChat's error object for a bad token. */
    private static void userinfo(HttpExchange ex) throws IOException {
        Object reply;
        synchronized (Backend.class) {
            Map<String, String> p = Backend.params(ex.getRequestURI().getRawQuery(), null);
            String openid = Backend.wxTokens.get(p.get("access_token"));
            // Every valid token gives the same fixed USER, and any lang parameter is ignored.
            // WeChat's own userinfo also returns province, city, country and privilege, with the
            // place names in the language that lang asks for, but this stub never returns those
            // fields.
            reply = Ops.wxDown ? null : openid != null && openid.equals(p.get("openid")) ? USER
                    : obj("errcode", 40001, "errmsg", "invalid credential");
        }
        Backend.reply(ex, reply);
    }
}
