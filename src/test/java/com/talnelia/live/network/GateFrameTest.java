/*
 * Checks the gate wire format. A login frame holds a little-endian id, then a length and the
 * token's UTF-8 bytes, and unpacking it restores both id and token. A string whose length runs
 * past the buffer must throw.
 */
package com.talnelia.live.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class GateFrameTest {

    @Test
    public void loginFrameIsLittleEndianIdThenLengthPrefixedUtf8Token() throws Exception {
        PROTO.C2S_Login login = new PROTO.C2S_Login();
        login.token = "tök";
        MsgPack packer = new MsgPack(null);
        login.Pack(packer);

        // 'ö' takes two UTF-8 bytes, so the token is 4 bytes and the frame 12: value 1 in bytes 0
        // to 3, length 4 in bytes 4 to 7, text from byte 8.
        byte[] token = "tök".getBytes("UTF-8");
        byte[] expected = new byte[8 + token.length];
        expected[0] = 1;
        expected[4] = (byte) token.length;
        System.arraycopy(token, 0, expected, 8, token.length);
        assertArrayEquals(expected, packer.getBuffer());

        MsgPack reader = new MsgPack(packer.getBuffer());
        assertEquals(PROTO.C2S_GAME_SERVER.eC2S_Login.GetValue(), reader.unpackProtoID());
        PROTO.C2S_Login back = new PROTO.C2S_Login();
        back.UnPack(reader);
        assertEquals("tök", back.token);
    }

    @Test
    public void stringLongerThanWhatRemainsIsRefused() {
        // The length prefix says 10, but only 2 bytes follow it.
        ByteArray frame = new ByteArray(new byte[] {10, 0, 0, 0, 'a', 'b'});
        try {
            frame.readString();
            fail("a length past the end was read");
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
