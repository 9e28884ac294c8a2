/*
 * Builds an EnvelopePath from a send callback. The callback receives DirectDepositGenerateFormData
 * and returns Unit, so its result carries nothing.
 */
package directdeposit;

import com.eldarix.envelope.page.EnvelopePath;
import com.eldarix.savings.v2.implementation.directdeposit.path.DirectDepositGenerateFormData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface EnvelopePathFactory {
    @NotNull
    EnvelopePath createPath(@NotNull Function1<? super DirectDepositGenerateFormData, Unit> send);
}
