package com.tencent.wawasdk;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Stand-in for the claw-machine SDK's TXWawaPlayer: a single claw machine played alone (no one else
 * queues). The claw moves on a GRID x GRID board of cells, starting each play at the front-left
 * cell (0,0); x grows to the right, y away from the player. The prize lies at (PRIZE_X, PRIZE_Y).
 * Codes for controlClaw: 0 left, 2 right, 4 away, 6 toward the player; the next odd code (1, 3, 5,
 * 7) stops it; 8 grabs. A press moves the claw one cell at once and one more every STEP_MS while
 * held. A grab, or the end of the play time, catches the prize only if the claw is over it; the
 * result comes DROP_MS later through OnResult. As a real machine reports to the game server, the
 * result is also POSTed at once as JSON {playId, result} to the wsUrl the queue was given. All
 * answers come on the main thread.
 */
public class TXWawaPlayer {

    public interface PlayerListener {
        void OnWait(int queueSize);

        void OnReady();

        void OnState(int state);

        void OnResult(boolean result);

        void OnTime(int time);

        void OnClose(int errtype, int errcode, String reason);

        void OnControlRTT(int data);
    }

    public static final int GRID = 3;
    public static final int PRIZE_X = 1;
    public static final int PRIZE_Y = 1;
    public static final int PLAY_SECONDS = 30;
    public static final long STEP_MS = 500;
    public static final long DROP_MS = 2000;

    private static final int ERR_NOT_QUEUED = 1;

    private final PlayerListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean queued;
    private boolean playing;
    private int clawX;
    private int clawY;
    private Runnable moving;
    private String playId;
    private String wsUrl;

    private final Runnable timeUp = new Runnable() {
        @Override
        public void run() {
            grab();
        }
    };

    public TXWawaPlayer(PlayerListener listener) {
        this.listener = listener;
    }

    public void startQueue(final String playId, String wsUrl, final TXWawaCallBack callBack) {
        queued = true;
        this.playId = playId;
        this.wsUrl = wsUrl;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(playId);
                listener.OnReady();
            }
        });
    }

    public void startGame(final TXWawaCallBack<Integer> callBack) {
        if (!queued || playing) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(ERR_NOT_QUEUED, "not in the queue");
                }
            });
            return;
        }
        playing = true;
        clawX = 0;
        clawY = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(PLAY_SECONDS);
            }
        });
        handler.postDelayed(timeUp, PLAY_SECONDS * 1000L);
    }

    public void controlClaw(int code) {
        if (!playing) {
            return;
        }
        switch (code) {
            case 0:
                move(-1, 0);
                break;
            case 2:
                move(1, 0);
                break;
            case 4:
                move(0, 1);
                break;
            case 6:
                move(0, -1);
                break;
            case 8:
                grab();
                break;
            default:
                stop();
                break;
        }
    }

    /** Leaves the queue and ends any play; nothing more is reported for it. */
    public void quitGame() {
        handler.removeCallbacksAndMessages(null);
        moving = null;
        queued = false;
        playing = false;
    }

    private void move(final int dx, final int dy) {
        stop();
        moving = new Runnable() {
            @Override
            public void run() {
                clawX = Math.max(0, Math.min(GRID - 1, clawX + dx));
                clawY = Math.max(0, Math.min(GRID - 1, clawY + dy));
                handler.postDelayed(this, STEP_MS);
            }
        };
        moving.run();
    }

    private void stop() {
        if (moving != null) {
            handler.removeCallbacks(moving);
            moving = null;
        }
    }

    private void grab() {
        stop();
        handler.removeCallbacks(timeUp);
        playing = false;
        queued = false;
        final boolean caught = clawX == PRIZE_X && clawY == PRIZE_Y;
        report(playId, wsUrl, caught);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.OnResult(caught);
            }
        }, DROP_MS);
    }

    private static void report(final String playId, final String url, final boolean caught) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.getOutputStream().write(new JSONObject().put("playId", playId).put("result", caught)
                            .toString().getBytes("UTF-8"));
                    c.getResponseCode();
                    c.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
