/*
 * Creates an EnvelopePath from a single non-null one-argument callback.
 */
package app.savings.instruments;

import com.eldarix.envelope.page.EnvelopePath;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface EnvelopePathFactory {
  @NotNull
  EnvelopePath create(@NotNull Function1 callback);
}
