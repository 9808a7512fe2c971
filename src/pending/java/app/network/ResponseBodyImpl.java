package app.network;

import app.di.ChunkSingleCoroutine;

import java.util.regex.Pattern;

import responses.AbstractResponseBody;
import streams.BufferedByteSource;
import streams.ByteSource;
import streams.MemoryBuffer;

public final class ResponseBodyImpl extends AbstractResponseBody {
    public final Object payload;
    public final long contentLength;
    public final ByteSource source;

    public final int type;

    public ResponseBodyImpl(String s, long l, BufferedByteSource bufferedSource) {
        this.type = 1;
        this.payload = s;
        this.contentLength = l;
        this.source = bufferedSource;
    }

    @Override
    public ClickListener contentType() {
        switch (type) {
            case 0:
                return (ClickListener) this.payload;
            default:
            case 1:
                String mediaType = (String) this.payload;
                ClickListener parsed = null;
                if (mediaType != null) {
                    Pattern pattern = ClickListener.TYPE_PATTERN;
                    try {
                        parsed = ChunkSingleCoroutine.parse(mediaType);
                    } catch (IllegalArgumentException e) {}
                }
                return parsed;
        }
    }

    @Override
    public ByteSource source() {
        return this.source;
    }

    public ResponseBodyImpl(long contentLenth, ClickListener contentType, MemoryBuffer source) {
        this.type = 0;
        this.payload = contentType;
        this.contentLength = contentLenth;
        this.source = source;
    }
}
