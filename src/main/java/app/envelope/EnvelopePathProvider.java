/*
 * A contract for objects that supply a non-null EnvelopePath on request.
 */
package app.envelope;

import com.eldarix.envelope.page.EnvelopePath;

import org.jetbrains.annotations.NotNull;

public interface EnvelopePathProvider {

    @NotNull
    EnvelopePath getPath();
}
