/*
 * Builds and parses the 16-byte header laid out above. One constructor takes field values for
 * sending, the other decodes a received array, and toByteArray packs the fields back into the same
 * layout, so both directions must change together.
 */
package com.renrorex.router.network.net.data.protocal;

import com.renrorex.router.network.net.Constants;

/**
 * 16字节数据包头（多字节字段均为大端）：
 * 字节0 高4位版本号、低4位头长度；字节1 高4位压缩、低4位加密；
 * 字节2 设备类型；字节3 包ID；字节4-5 命令字；字节6-7 包体长度；
 * 字节8-9 请求类型；字节10-11 响应码；字节12-15 序号
 */
public class ProtocolHeader
{
	// 包头长度固定为16字节
	public  static final int HEADER_LENGTH = 16;
	public  static final byte HEADER_VER_LEN = 0x14;

	/**
	 * Version 2 and length 4 by default, so byte 0 of an outgoing header is 0x24.
	 */
	byte hdrVer = 0x2;
	byte hdrLen = 0x4;
	/**
	 * Uses the enum's ordinal, so reordering DeviceType changes the byte that is sent.
	 */
	byte deviceType = (byte) Constants.DeviceType.CL_APP.ordinal();
	// 数据压缩格式
	byte compress;
	// 加密类型
	byte encrypt;

	// 包ID
	byte packetId;

	// 命令字
	short messageType;
	// 包体长度
	short bodyLength;
	// 请求类型
	short requestType;

	// 响应码
	short respCode = 0;
	// 序号
	int sequence = 0;

	/**
	 * respCode and sequence stay 0 here and have no setters, so headers built this way carry zeros
	 * in bytes 10-15.
	 */
	public ProtocolHeader( byte compress, byte encrypt, byte packetId, short messageType, short bodyLength,
			short requestType)
	{
		super();

		this.compress = compress;
		this.encrypt = encrypt;
		this.packetId = packetId;
		this.messageType = messageType;
		this.bodyLength = bodyLength;
		this.requestType = requestType;
	}

	// 从至少HEADER_LENGTH字节的数据解析包头
	public ProtocolHeader(byte[] bb)
	{
		// An array shorter than 16 bytes throws ArrayIndexOutOfBoundsException on the first
		// missing index.
		super();
		// hdrVer 和 hdrLen 各占半字节
		hdrVer =(byte)(bb[0]>>>4&0xF);
		hdrLen = (byte)(bb[0]&0xF);

		// compress 和 encrypt 各占半字节
		compress  = (byte)(bb[1]>>>4&0xF);
		encrypt  = (byte)(bb[1]&0xF);

		deviceType = bb[2];

		packetId = bb[3];
		// The high byte is shifted and masked and the low byte masked to stop sign extension, so
		// bytes 0x03,0x24 give 0x0324. Results are signed shorts, so values from 0x8000 up read
		// back negative.
		messageType = (short) ((((bb[4]<<8)&0xff00) | (bb[5]&0xff)));

		bodyLength = (short)((bb[6]<<8)&0xff00 | bb[7]&0xff);

		requestType = (short)(((bb[8]<<8)&0xff00) | (bb[9]&0xff));

		respCode = (short)((bb[10]<<8&0xff00) | (bb[11]&0xff));

		sequence =  (bb[12]<<24&0xff000000) |(bb[13]<<16&0xff0000) | (bb[14]<<8&0xff00) | (bb[15]&0xff);
	}

	public short getBodyLength()
	{
		return bodyLength;
	}

	public byte getCompress()
	{
		return compress;
	}

	public byte getEncrypt()
	{
		return encrypt;
	}


	public byte getHdrLen()
	{
		return hdrLen;
	}

	public byte getHdrVer()
	{
		return hdrVer;
	}

	public byte getId()
	{
		return packetId;
	}

	public short getMessageType()
	{
		return messageType;
	}

	public short getRequestType()
	{
		return requestType;
	}

	public short getRespCode()
	{
		return respCode;
	}

	public boolean isCompress()
	{
		return compress != 0;
	}

	public boolean isEncrypt()
	{
		return encrypt != 0;
	}

	public void setCompress(byte compress)
	{
		this.compress = compress;
	}

	public void setEncrypt(byte encrypt)
	{
		this.encrypt = encrypt;
	}

	public byte[] toByteArray()
	{
		byte[] ret = new byte[16];

		// hdrVer 和 hdrLen 各占半字节
		ret[0] = (byte) (((hdrVer&0xF)<<4 )&0xF0) ;
		// The nibbles do not overlap, so adding the low nibble acts like OR.
		ret[0] += (byte)(hdrLen&0xF);

		// compress 和 encrypt 各占半字节
		ret[1] = (byte) (((compress&0xF)<<4)&0xF0);
		ret[1] += (byte)(encrypt&0xF);

		ret[2]  = deviceType;

		ret[3] = packetId;

		// The unsigned shift then mask writes the high byte first, big-endian.
		ret[4] = (byte) ((messageType >>> 8 )&0xff);
		ret[5] = (byte) (messageType&0xff);

		ret[6] = (byte)((bodyLength >>> 8)&0xff);
		ret[7] = (byte)(bodyLength&0xff);

		ret[8] = (byte)((requestType >>> 8)&0xff);
		ret[9] = (byte)(requestType&0xff);

		ret[10] = (byte)((respCode >>> 8)&0xff);
		ret[11] = (byte)(respCode&0xff);

		ret[12] = (byte)((sequence >>> 24)&0xff);
		ret[13] = (byte)((sequence >>> 16)&0xff);
		ret[14] = (byte)((sequence >>> 8)&0xff);
		ret[15] = (byte)(sequence&0xff);

		return ret;
	}
}
