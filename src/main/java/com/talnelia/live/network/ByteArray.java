/*
 * Keeps a byte array with one cursor shared by reads and writes. Writers append little-endian
 * 32-bit ints and length-prefixed UTF-8 strings, growing the array as needed. Readers consume the
 * same layout from the cursor forward. Call reset before writing a new message so the cursor
 * starts at zero.
 */
package com.talnelia.live.network;

import java.io.UnsupportedEncodingException;

public class ByteArray {
	private byte[] _buffer;
	private int    _position;
	
	/**
	 * A non-null array is used as is, not copied, and is read from offset 0. Null gives an empty
	 * 67072-byte (65536 + 1536) array for writing.
	 */
	public ByteArray(byte[] data)
	{
		if(data != null) {
			_buffer   = data;
		}
		else {
			_buffer = new byte[65536 + 1536];	
		}	
		_position = 0;
	}
	
	public void reset() {
		_position = 0;
	}
	
	/**
	 * Returns a copy of only the bytes before the cursor, so later writes or a reset leave the
	 * returned array unchanged.
	 */
	public byte[] getBuffer() {
		byte[] data = new byte[_position];
		System.arraycopy(_buffer, 0, data, 0, _position);
		return data;
	}
	
	public void realloc(int len) {
		if(_position + len > _buffer.length)
		{
			// Grows by at least 65536 bytes and keeps the old contents. For example, a 67072-byte
			// buffer at position 67070 that needs 4 more bytes becomes 132608 bytes.
			int newLength = _buffer.length + Math.max(len, 65536);
			byte[] buffer = new byte[newLength];
			System.arraycopy(_buffer, 0, buffer, 0, _buffer.length);
			_buffer = buffer;
		}
	}
	
	public void writeInt32(int value) {
		realloc(4);
		// Little-endian: 0x01020304 is stored as 04 03 02 01, and readInt32 reassembles it in the
		// same order.
		_buffer[_position]   = (byte)(value >> 0);
		_buffer[_position + 1] = (byte)(value >> 8);
		_buffer[_position + 2] = (byte)(value >> 16);
		_buffer[_position + 3] = (byte)(value >> 24);
		_position += 4;
	}
	
	public void writeString(String value) {
		try {
			// A null value throws NullPointerException here, which this catch does not handle.
			byte[] bytes = value.getBytes("utf8");
			// room for the length prefix and the string bytes
			realloc(4 + bytes.length);
			writeInt32(bytes.length);
			System.arraycopy(bytes, 0, _buffer, _position, bytes.length);
			_position += bytes.length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	public int readInt32(){
		int value = 0;
		value +=(_buffer[_position] & 0xff);
		value +=((_buffer[_position + 1]& 0xff)<< 8);
		value +=((_buffer[_position + 2]& 0xff)<< 16);
		value +=((_buffer[_position + 3]& 0xff)<< 24);
		_position += 4;
		return value;
	}
	
	public String readString() {
		int len = readInt32();
		// Rejects negative lengths and lengths longer than the rest of the array before anything
		// is allocated or copied.
		if(len < 0 || len > _buffer.length - _position) {
			throw new IndexOutOfBoundsException("string length " + len + " exceeds remaining " + (_buffer.length - _position));
		}
		byte[] str_bytes = new byte[len];
		System.arraycopy(_buffer, _position, str_bytes, 0, len);
		String result = null;
		try {
			result = new String (str_bytes, "utf8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		_position += len;
		return result;
	}
}
