package directdeposit;

import com.eldarix.envelope.page.EnvelopePath;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builds an EnvelopePath around a send callback supplied by the caller.
 */
public interface EnvelopePathFactory {
    @NotNull
    EnvelopePath createPath(@NotNull Function1 send);
}
