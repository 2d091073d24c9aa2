/*
 * Defines the protocol ids and the message classes that travel through the packer. Pack resets the
 * packer and writes the id, then each subclass appends its fields. UnPack reads only the fields,
 * because the receiver has already consumed the id. For example, C2S_Login with token "ab" packs
 * as 01 00 00 00, then 02 00 00 00, then 61 62.
 */
package com.talnelia.live.network;

public class PROTO {

    public enum C2S_GAME_SERVER {
        eC2S_GAME_SERVER_BEGIN(0),

        eC2S_Login(1),
        eS2C_Json(2),

        eC2S_GAME_SERVER_END(3),

        eC2S_GAME_SERVER_MAX(4),;

        private int v;

        private C2S_GAME_SERVER(int v) {
            this.v = v;
        }

        public int GetValue() {
            return v;
        }
    }

    public abstract static class ProtocolBase {
        private int protocol;

        public ProtocolBase(int proto) {
            protocol = proto;
        }

        public void Pack(MsgPack packer) {
            // Resetting here means each Pack overwrites any earlier message in the same packer.
            packer.reset();
            packer.packProtoID(protocol);
        }
    }

    public static class C2S_Login extends ProtocolBase {
        public String token;

        public C2S_Login() {
            super(C2S_GAME_SERVER.eC2S_Login.GetValue());
        }

        @Override
        public void Pack(MsgPack packer) {
            super.Pack(packer);
            packer.packString(token);
        }

        public void UnPack(MsgPack packer) {
            token = packer.unpackString();
        }
    }

    /**
     * S2C_Json
     */
    public static class S2C_Json extends ProtocolBase {
        public String json;

        public S2C_Json() {
            super(C2S_GAME_SERVER.eS2C_Json.GetValue());
        }

        @Override
        public void Pack(MsgPack packer) {
            super.Pack(packer);
            packer.packString(json);
        }

        public void UnPack(MsgPack packer) {
            json = packer.unpackString();
        }
    }


}
