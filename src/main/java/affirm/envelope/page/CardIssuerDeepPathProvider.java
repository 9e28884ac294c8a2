/*
 * Declares one operation that turns a source map into an EnvelopePath, annotated never null.
 */
package affirm.envelope.page;

import com.eldarix.envelope.page.EnvelopePath;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface CardIssuerDeepPathProvider {
    @NotNull
    EnvelopePath createPath(@NotNull Map source);
}
