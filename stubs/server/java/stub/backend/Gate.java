// Stand-in backend (tests only): the websocket gate. Binary frames as the app's PROTO/MsgPack make them:
// int32 LE proto id, then strings as int32 LE byte length + UTF-8. 1 = C2S_Login{token}, 2 = S2C_Json{json}.
package stub.backend;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class Gate extends WebSocketServer {
    static final int C2S_LOGIN = 1, S2C_JSON = 2;
    private static Gate gate;
    private final CountDownLatch started = new CountDownLatch(1);

    private Gate() throws java.net.UnknownHostException {
        super(new InetSocketAddress(InetAddress.getByName(Backend.HOST), Backend.GATE_PORT));
        setReuseAddr(true);
    }

    static void up() throws InterruptedException, java.net.UnknownHostException {
        gate = new Gate();
        gate.start();
        gate.started.await(10, TimeUnit.SECONDS);
    }

    static void down() {
        try {
            gate.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        gate = null;
    }

    static void send(WebSocket conn, String json) {
        byte[] s = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer b = ByteBuffer.allocate(8 + s.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(S2C_JSON).putInt(s.length).put(s);
        conn.send(b.array());
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer b) {
        b.order(ByteOrder.LITTLE_ENDIAN);
        if (b.getInt() != C2S_LOGIN) return;
        byte[] s = new byte[b.getInt()];
        b.get(s);
        synchronized (Backend.class) {
            Ops.gateLogin(conn, new String(s, StandardCharsets.UTF_8));
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (Backend.class) {
            Ops.gateClosed(conn);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
