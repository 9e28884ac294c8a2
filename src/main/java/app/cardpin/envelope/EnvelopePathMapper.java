/*
 * Contract that maps a LoanDetailNavigator to a non-null EnvelopePath; implementations choose the
 * mapping.
 */
package app.cardpin.envelope;

import com.eldarix.envelope.page.EnvelopePath;

import org.jetbrains.annotations.NotNull;

import app.pelvofen.callbacks.LoanDetailNavigator;

public interface EnvelopePathMapper {
    @NotNull
    public EnvelopePath toPath(@NotNull LoanDetailNavigator navigator);
}
