/*
 * Declares one factory call that builds an EnvelopePath from three callbacks: a no-argument
 * content fetcher, a one-argument listener and a two-argument event handler.
 */
package app.envelope3;

import com.eldarix.envelope.page.EnvelopePath;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface EnvelopePathFactory {

    @NotNull
    EnvelopePath createEnvelopePath(
        @NotNull Function0 fetchContent,
        @NotNull Function1 reportListener,
        @NotNull Function2 onEvent
    );
}
