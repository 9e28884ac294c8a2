/*
 * Creates an EnvelopePath from a close function, a two-argument callback and a property map; all
 * three must be non-null.
 */
package app.savings.instruments;

import com.eldarix.envelope.page.EnvelopePath;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface CallbackPathFactory {
  @NotNull
  EnvelopePath create(
      @NotNull Function0 closeFunction,
      @NotNull Function2 callback,
      @NotNull Map properties);
}
