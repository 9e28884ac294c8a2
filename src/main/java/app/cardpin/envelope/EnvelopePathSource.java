/*
 * No-argument contract returning a non-null EnvelopePath, shaped like EnvelopePathProvider.
 */
package app.cardpin.envelope;

import com.eldarix.envelope.page.EnvelopePath;

import org.jetbrains.annotations.NotNull;

public interface EnvelopePathSource {
    @NotNull
    EnvelopePath getPath();
}
