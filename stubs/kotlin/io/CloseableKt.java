// Stand-in for the Kotlin standard library's kotlin.io.CloseableKt, which it replaces: it keeps closeFinally, which
// every inlined use {} calls, and holds the TCF range-section length.
package kotlin.io;

import com.wortise.iabtcf.utils.BitReader;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableKt {
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }

    // A range section: a 12-bit entry count, then per entry a range flag, a 16-bit id and, for a range, an end id.
    public static int calculateRangeLength(BitReader reader, int offset) {
        int count = reader.readBits12(offset);
        int end = offset + 12;
        for (int i = 0; i < count; i++) {
            end += reader.readBool(end) ? 33 : 17;
        }
        return end - offset;
    }
}
