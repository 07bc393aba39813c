// Stand-in for Guava's BaseEncoding: standard Base64 with padding, handed on to java.util.Base64.
package com.google.common.io;

import java.util.Base64;

public final class BaseEncoding {
    public static final class StandardBaseEncoding {
        public static final StandardBaseEncoding BASE64 = new StandardBaseEncoding();

        public String encode(byte[] bytes) {
            return Base64.getEncoder().encodeToString(bytes);
        }
    }
}
