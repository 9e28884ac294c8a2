/*
 * Stored call to PaymentMethodRow for one instrument, with the string resolver and locale
 * translator that render it.
 */
package app.payment.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.core.StringResolver;

import app.instrument.InstrumentListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.input2.LocaleTranslator;

public final class LoadingLambda implements Function2 {
    public final int changedFlags;
    public final InstrumentListItem.InstrumentItem instrumentItem;
    public final LocaleTranslator translator;
    public final StringResolver stringResolver;

    public LoadingLambda(InstrumentListItem.InstrumentItem instrumentItem, StringResolver stringResolver, LocaleTranslator localeTranslator, int changedFlags) {
        this.instrumentItem = instrumentItem;
        this.stringResolver = stringResolver;
        this.translator = localeTranslator;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only the stored mask reaches the row, with bit 0 set first: 0 becomes 1 and 4 becomes 5;
        // changedArg only has to be a Number.
        PaymentMethodScreenKt.PaymentMethodRow(this.instrumentItem, this.stringResolver, this.translator, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
