/*
 * Gives the shared byte buffer message-level names so protocol classes can pack and unpack through
 * it. A protocol id is a little-endian 32-bit int, and a string is a 4-byte length followed by its
 * UTF-8 bytes.
 */
package com.talnelia.live.network;

public class MsgPack extends ByteArray {
	
	public final byte MP_INT8  = (byte)0xd0;
	public final byte MP_INT16 = (byte)0xd1;
	public final byte MP_INT32 = (byte)0xd2;
	public final byte MP_INT64 = (byte)0xd3;
	
	public final byte MP_UINT8  = (byte)0xcc;
	public final byte MP_UINT16 = (byte)0xcd;
	public final byte MP_UINT32 = (byte)0xce;
	public final byte MP_UINT64 = (byte)0xcf;
	
	public final byte MP_FIXNUM = 0;
	public final byte MP_NEGATIVE_FIXNUM = (byte)0xe0;
	
	public MsgPack(byte[] data) {
		super(data);
	}
	public void packProtoID(int value) {
		this.writeInt32(value);
	}
	
	public void packString(String v){
		this.writeString(v);
	}
	
	public int unpackProtoID() {
		return this.readInt32();
	}
	
	public String unpackString() {
		return this.readString();
	}
}
