/*
 * Gives out one non-null EnvelopePath through getPath.
 */
package app.savings.instruments;

import com.eldarix.envelope.page.EnvelopePath;

import org.jetbrains.annotations.NotNull;

public interface EnvelopePathProvider {
  @NotNull
  EnvelopePath getPath();
}
