package com.tencent.livesdk;

/**
 * Stand-in for the live SDK's ILVText: a text message for the room.
 */
public class ILVText<T> {

    public enum ILVTextType {
        eGroupMsg
    }

    private final ILVTextType type;
    private final String destId;
    private final String text;

    public ILVText(ILVTextType type, String destId, String text) {
        this.type = type;
        this.destId = destId;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
