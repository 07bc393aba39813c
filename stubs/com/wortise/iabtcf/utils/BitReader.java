// Stand-in for the IAB TCF library's BitReader: reads big-endian bit fields from bytes.
package com.wortise.iabtcf.utils;

public final class BitReader {
    private final byte[] bytes;

    public BitReader(byte[] bytes) {
        this.bytes = bytes;
    }

    public boolean readBool(int offset) {
        return read(offset, 1) == 1;
    }

    public int readBits12(int offset) {
        return read(offset, 12);
    }

    private int read(int offset, int length) {
        int value = 0;
        for (int bit = offset; bit < offset + length; bit++) {
            value = value << 1 | (bytes[bit >> 3] >> (7 - (bit & 7))) & 1;
        }
        return value;
    }
}
