/*
 * Wraps an okio Sink so that write, flush and close failures reach a callback instead of
 * propagating. After the first failure, later writes drop their bytes, while flush and close still
 * reach the delegate.
 */
package Q3;

import java.io.EOFException;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import okio.Sink;
import okio.Buffer;
import okio.ForwardingSink;

public final class FaultHidingSink extends ForwardingSink {

    @NotNull
    public final ErrorHandler onError;
    public boolean hasErrors;

    public FaultHidingSink(@NotNull Sink delegate, @NotNull ErrorHandler onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void M(@NotNull Buffer source, long byteCount) throws EOFException {

        // Once an error is recorded, the bytes are still consumed from source; Buffer.skip throws
        // EOFException if source holds fewer than byteCount.
        if (hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            super.M(source, byteCount);
        } catch (IOException e) {
            // The flag is set before the callback runs, so the handler sees the sink already in
            // its failed state.
            hasErrors = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            // Flush and close each report their own failure, so onError can run more than once.
            hasErrors = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            hasErrors = true;
            onError.invoke(e);
        }
    }
}
