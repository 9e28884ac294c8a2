/*
 * Callback that receives one non-null string on each handle call.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public interface StringListener {
    void handle(@NotNull String str);
}
