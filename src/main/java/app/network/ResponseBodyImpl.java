/*
 * OkHttp response body over a given source and content length. Its media type is either given
 * ready-made or given as a string that is parsed on each call. The type field records which
 * constructor was used, and so how payload is read.
 */
package app.network;

import okhttp3.MediaType;

import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public final class ResponseBodyImpl extends ResponseBody {
    public final Object payload;
    public final long contentLength;
    public final BufferedSource source;

    /**
     * 0 means payload is a MediaType; 1 means payload is a String.
     */
    public final int type;

    public ResponseBodyImpl(String s, long l, BufferedSource bufferedSource) {
        this.type = 1;
        this.payload = s;
        this.contentLength = l;
        this.source = bufferedSource;
    }

    @Override
    public MediaType contentType() {
        switch (type) {
            case 0:
                return (MediaType) this.payload;
            default:
            // Any other type value takes the string branch too; a null string, or one that parse
            // rejects, gives null.
            case 1:
                String mediaType = (String) this.payload;
                MediaType parsed = null;
                if (mediaType != null) {
                    try {
                        parsed = MediaType.parse(mediaType);
                    } catch (IllegalArgumentException e) {}
                }
                return parsed;
        }
    }

    @Override
    public BufferedSource source() {
        return this.source;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    public ResponseBodyImpl(long contentLenth, MediaType contentType, Buffer source) {
        this.type = 0;
        this.payload = contentType;
        this.contentLength = contentLenth;
        this.source = source;
    }
}
