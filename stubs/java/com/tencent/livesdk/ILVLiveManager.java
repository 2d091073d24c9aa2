package com.tencent.livesdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.TIMUserProfile;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.view.AVRootView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the live SDK's ILVLiveManager (Tencent cloud live rooms). Rooms are an in-process
 * registry keyed by room id: a text sent to a room reaches every other member's message listener,
 * never the sender's. Each room shows two camera streams. All answers come on the main thread.
 */
public class ILVLiveManager {
    private static final String MODULE = "ILVLiveManager";
    private static final int ERR_NOT_IN_ROOM = 1;
    private static final int ROOM_STREAMS = 2;

    private static final HashMap<Integer, List<ILVLiveManager>> rooms = new HashMap<Integer, List<ILVLiveManager>>();
    private static final ILVLiveManager sInstance = new ILVLiveManager(null);

    /** Null for the app itself, whose id is the one logged in through ILiveLoginManager. */
    private final String memberId;
    private ILVLiveConfig config;
    private AVRootView avRootView;
    private Integer roomId;

    private ILVLiveManager(String memberId) {
        this.memberId = memberId;
    }

    public static ILVLiveManager getInstance() {
        return sInstance;
    }

    /**
     * For tests: another member who is in room roomId at once and gets the room's texts on the
     * config's listener. Its sendText reaches the app and any other members.
     */
    public static ILVLiveManager addRoomMember(int roomId, String memberId, ILVLiveConfig config) {
        ILVLiveManager member = new ILVLiveManager(memberId);
        member.init(config);
        member.enter(roomId);
        return member;
    }

    public void init(ILVLiveConfig config) {
        this.config = config;
    }

    public void setAvVideoView(AVRootView view) {
        avRootView = view;
        showStreams();
    }

    public void joinRoom(final int roomId, ILVLiveRoomOption option, final ILiveCallBack callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                enter(roomId);
                showStreams();
                callBack.onSuccess(0);
            }
        });
    }

    public void quitRoom(final ILiveCallBack callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                leave();
                avRootView = null;
                callBack.onSuccess(0);
            }
        });
    }

    public void sendText(final ILVText text, final ILiveCallBack callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                if (roomId == null) {
                    callBack.onError(MODULE, ERR_NOT_IN_ROOM, "not in a room");
                    return;
                }
                String senderId = memberId != null ? memberId : ILiveLoginManager.getInstance().getMyUserId();
                for (ILVLiveManager member : new ArrayList<ILVLiveManager>(rooms.get(roomId))) {
                    if (member != ILVLiveManager.this && member.config != null
                            && member.config.getLiveMsgListener() != null) {
                        member.config.getLiveMsgListener().onNewTextMsg(text, senderId, new TIMUserProfile());
                    }
                }
                callBack.onSuccess(0);
            }
        });
    }

    private void enter(int id) {
        leave();
        roomId = id;
        if (!rooms.containsKey(id)) {
            rooms.put(id, new ArrayList<ILVLiveManager>());
        }
        rooms.get(id).add(this);
    }

    private void leave() {
        if (roomId != null) {
            rooms.get(roomId).remove(this);
            roomId = null;
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Once the room is joined and a video view is set, the room's streams show in it. */
    private void showStreams() {
        if (roomId != null && avRootView != null) {
            final AVRootView view = avRootView;
            post(new Runnable() {
                @Override
                public void run() {
                    view.showStreams(ROOM_STREAMS);
                }
            });
        }
    }
}
