/*
 * Stateless singleton whose toString always returns the same fixed string.
 */
package app.request2;

import org.jetbrains.annotations.NotNull;

public final class NullRequestData {
    @NotNull
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    @NotNull
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
