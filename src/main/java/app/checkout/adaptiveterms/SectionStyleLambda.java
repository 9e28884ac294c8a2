/*
 * Replays an InstrumentItem call for Compose with a captured instrument item, string resolver,
 * locale translator and changed mask.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.core.StringResolver;
import app.input2.LocaleTranslator;
import app.instrument.InstrumentListItem;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionStyleLambda implements Function2 {
    public final InstrumentListItem.InstrumentItem section;
    /**
     * Field names do not follow the types: status holds the StringResolver and style holds the
     * LocaleTranslator.
     */
    public final StringResolver status;
    public final LocaleTranslator style;
    public final int changed;

    public SectionStyleLambda(InstrumentListItem.InstrumentItem sectionItem, StringResolver resolver, LocaleTranslator translator, int changed) {
        this.section = sectionItem;
        this.status = resolver;
        this.style = translator;
        this.changed = changed;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        app.instrument.InstrumentListItem.InstrumentItem section = this.section;
        app.core.StringResolver status = this.status;
        app.input2.LocaleTranslator style = this.style;
        // Bit 0 is ORed into changed before normalization; for example, 2 becomes 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.InstrumentItem(section, status, style, it, flags);
        return Unit.INSTANCE;
    }
}
