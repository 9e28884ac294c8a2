/*
 * Maps a possibly null address string to a non-null EnvelopePath, so implementations must accept
 * null.
 */
package app.cardpin.envelope;

import com.eldarix.envelope.page.EnvelopePath;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EnvelopePathResolver {
    @NotNull
    public EnvelopePath resolve(@Nullable String address);
}
