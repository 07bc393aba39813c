// Stand-in for the IAB TCF library's field definitions of a publisher-restrictions section, in the order they lie.
package com.wortise.iabtcf.utils;

public enum FieldDefs {
    CORE_NUM_PUB_RESTRICTION(12), PURPOSE_ID(6), RESTRICTION_TYPE(2);

    private final int length;

    FieldDefs(int length) {
        this.length = length;
    }

    public int getLength(BitReader reader) {
        return length;
    }

    // A field starts where the fields declared before it end.
    public int getOffset(BitReader reader) {
        int offset = 0;
        for (int i = 0; i < ordinal(); i++) {
            offset += values()[i].getLength(reader);
        }
        return offset;
    }

    public interface LengthSupplier {
        boolean isDynamic();
    }
}
