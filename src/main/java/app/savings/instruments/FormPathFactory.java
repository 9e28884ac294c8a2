package app.savings.instruments;

import com.eldarix.envelope.page.EnvelopePath;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the savings onboarding envelope path: onClose runs when the flow closes, onData gets its
 * onboarding result; all three arguments must be non-null.
 */
public interface FormPathFactory {
  @NotNull
  EnvelopePath create(
      @NotNull Function0<Unit> onClose,
      @NotNull Function1<? super Boolean, Unit> onData,
      @NotNull Map<String, String> additionalQueryParams);
}
