/*
 * Output stream that stores nothing: each write only adds its byte count to a per-request progress
 * record and to a running total. setRequest selects which request later writes are charged to;
 * records are created lazily for each request and reused when that request is selected again.
 */
package app.request;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.io.OutputStream;
import java.util.HashMap;

public final class RequestProgressStream extends OutputStream implements RequestListener
{
    public final Handler handler;
    public GraphRequest currentRequest;
    public com.facebook.RequestProgress currentProgress;
    public final HashMap progressMap;
    public int batchProgress;

    public RequestProgressStream(Handler handler) {
        this.progressMap = new HashMap<>();
        this.handler = handler;
    }

    @Override
    public final void setRequest(GraphRequest request) {
        this.currentRequest = request;
        if (request != null) {
            this.currentProgress = (com.facebook.RequestProgress) this.progressMap.get(request);
        } else {
            this.currentProgress = null;
        }
    }

    public final void addBytes(long bytes) {
        // A record is created on the first bytes for the current request even when that request is
        // null, since HashMap accepts a null key.
        if (this.currentProgress == null) {
            this.currentProgress = new com.facebook.RequestProgress(handler, this.currentRequest);
            this.progressMap.put(this.currentRequest, this.currentProgress);
        }
        this.currentProgress.addToMax(bytes);
        // The compound assignment narrows the long to int, so a total past Integer.MAX_VALUE wraps
        // to a negative number.
        this.batchProgress += bytes;
    }

    @Override
    public final void write(byte[] buffer) {
        // Counts the whole array length; the three-argument form likewise counts only length and
        // ignores the offset.
        addBytes(buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        addBytes(length);
    }

    @Override
    public final void write(int oneByte) {
        addBytes(1L);
    }
}
