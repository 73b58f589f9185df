/*
 * Splits a byte stream into "$$VD" frames marked as sent from PC_PDA to DATA_CONTROLLER. Each
 * frame carries at most 55 data bytes plus 9 bytes of header and trailer, so a full frame is 64
 * bytes, and frames are placed back to back at 64-byte strides.
 */
package com.garnovex.devicemodel.handbooks2024;

class DiffDataVDPacketGenerator {
    private final static byte PC_PDA = 1;
    private final static byte DATA_CONTROLLER = 8;
    private static final byte VD_PACKET_LEN = 64;
    private static final byte VD_PACKET_DATA_LEN = 55;


    /**
     * from fills the high nibble and to the low one: (1, 8) gives 0x18.
     */
    public static byte direct(int from, int to) {
        return (byte) ((from << 4) | to);
    }

    public static byte direct_pda_2_controller() {
        return direct(PC_PDA, DATA_CONTROLLER);
    }

    /**
     * Bytes are sign-extended before the XOR, so the int can be negative; the caller's byte cast
     * keeps the correct low eight bits.
     */
    public static int xor(byte[] array, int offset, int len) {
        int check_xor = 0;
        // 越界时抛出 IndexOutOfBoundsException，array 为 null 时抛出 NullPointerException
        if (offset < 0 || offset > array.length || len < 0
                || offset + len > array.length || offset + len < 0) {
            // The offset + len < 0 test catches int overflow that would slip past the length
            // check.
            throw new IndexOutOfBoundsException();
        }
        for (int i = 0; i < len; i++) {
            check_xor = check_xor ^ (array[offset + i]);
        }
        return check_xor;
    }

    /*
    数据帧格式
$	$	V	D	收发标志	N	数据内容	校验和	回车	换行

帧头：前两字节均为$，偏移量0-1
版本号：即V，字符D，偏移量2-3
收发标志：高4位为发送标志，低4位为接收标志，偏移量4
数据长度N：偏移量5
源数据按每包最多55字节分包，每包最长64字节
* */
    public static byte[] generateVDPacket(byte[] source, int len) {
        byte to_len = VD_PACKET_LEN;
        // Example: len 120 gives 2 full frames (128 bytes) plus a 10-byte remainder framed as 19
        // bytes, so ret_len is 147; len 0 yields an empty array.
        int ret_len = len / VD_PACKET_DATA_LEN * to_len;

        int over_len = len % VD_PACKET_DATA_LEN;
        if (over_len != 0) {
            to_len = (byte) (over_len + 9);
            ret_len += to_len;
        }

        byte[] ret = new byte[ret_len];
        byte[] newdata = new byte[VD_PACKET_LEN];
        newdata[0] = '$';
        newdata[1] = '$';
        newdata[2] = 'V';
        newdata[3] = 'D';
        newdata[4] = direct_pda_2_controller();
        int idx = 0;
        //将源字节流按指定长度分包
        while (len != 0) {
            if (len > VD_PACKET_DATA_LEN) {
                to_len = VD_PACKET_DATA_LEN;
                len -= VD_PACKET_DATA_LEN;
            } else {
                to_len = (byte) len;
                len = 0;
            }
            newdata[5] = to_len;
            System.arraycopy(source, idx * VD_PACKET_DATA_LEN, newdata, 5 + 1, to_len);
            // The checksum covers 'V', 'D', the flag byte, N and the data (offsets 2 to 5 +
            // to_len), but not the "$$" head.
            newdata[6 + to_len] = (byte) xor(newdata, 2, 4 + to_len); //计算xor
            newdata[7 + to_len] = '\r';
            newdata[8 + to_len] = '\n';

            //将newdata 追加到ret中
            System.arraycopy(newdata, 0, ret, idx * VD_PACKET_LEN, 9 + to_len);
            idx++;
        }

        return ret;
    }
}
