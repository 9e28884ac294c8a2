/*
 * A ResponseBody over an in-memory okio Buffer, reporting the media type and length given at
 * construction.
 */
package okhttp3;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class p_2 extends ResponseBody {
    public final MediaType e;
    public final long f;
    public final Buffer g;

    public p_2(final MediaType contentType, final long contentLength, final Buffer source) {
        super();
        this.e = contentType;
        this.f = contentLength;
        this.g = source;
    }

    @Override // okhttp3.ResponseBody
    public final long contentLength() {
        // The length is returned as passed in, not counted from the buffer, so it matches the body
        // only if the caller supplied the real size.
        return this.f;
    }

    @Override // okhttp3.ResponseBody
    @Nullable
    public final MediaType contentType() {
        return this.e;
    }

    @Override // okhttp3.ResponseBody
    @NotNull
    public final BufferedSource source() {
        return this.g;
    }
}
