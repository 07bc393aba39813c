// Stand-in for Okio's ByteString, of which the code uses the Companion: the zipper of a one-source zip, and the
// reader of a stored playlist type.
package okio;

import io.reactivex.functions.Function;

import live.playerpro.model.PlaylistType;

public final class ByteString {
    public static class Companion implements Function<Object[], Object> {
        @Override
        public Object apply(Object[] values) {
            return values[0];
        }

        public static PlaylistType fromPlaylistType(String name) {
            return PlaylistType.valueOf(name);
        }
    }
}
