/*
 * A contract that maps a raw parameter map to a non-null EnvelopePath.
 */
package app.envelope;

import com.eldarix.envelope.page.EnvelopePath;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface EnvelopePathResolver {

    @NotNull
    EnvelopePath resolvePath(@NotNull Map params);
}
