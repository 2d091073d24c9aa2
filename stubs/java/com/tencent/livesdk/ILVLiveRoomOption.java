package com.tencent.livesdk;

/**
 * Stand-in for the live SDK's ILVLiveRoomOption: how the app joins a room. The stand-in room only
 * keeps the options.
 */
public class ILVLiveRoomOption {
    private final String hostId;
    private boolean autoCamera;
    private boolean autoMic;
    private String controlRole;
    private long authBits;
    private int videoRecvMode;

    public ILVLiveRoomOption(String hostId) {
        this.hostId = hostId;
    }

    public ILVLiveRoomOption autoCamera(boolean autoCamera) {
        this.autoCamera = autoCamera;
        return this;
    }

    public ILVLiveRoomOption autoMic(boolean autoMic) {
        this.autoMic = autoMic;
        return this;
    }

    public ILVLiveRoomOption controlRole(String controlRole) {
        this.controlRole = controlRole;
        return this;
    }

    public ILVLiveRoomOption authBits(long authBits) {
        this.authBits = authBits;
        return this;
    }

    public ILVLiveRoomOption videoRecvMode(int videoRecvMode) {
        this.videoRecvMode = videoRecvMode;
        return this;
    }
}
