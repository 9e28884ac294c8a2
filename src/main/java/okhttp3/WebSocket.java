/*
 * Declares a socket that sends text or byte-string messages, closes with a code and optional
 * reason, or cancels; its Factory opens one from a Request and a listener.
 */
package okhttp3;

import okio.ByteString;

import events.SocketListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ws.RealWebSocket;

public interface WebSocket {

    interface Factory {
        @NotNull
        RealWebSocket newWebSocket(@NotNull Request request, @NotNull SocketListener listener);
    }

    boolean close(int code, @Nullable String reason);

    boolean send(@NotNull ByteString bytes);

    boolean send(@NotNull String text);

    void cancel();
}
