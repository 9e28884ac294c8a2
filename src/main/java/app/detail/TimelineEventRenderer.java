package app.detail;

import androidx.compose.ui.Modifier;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.TimelineEvent;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Redraws TimelineEventItem for one event. isFirst and isLast are both booleans, so swapping
 * them compiles silently.
 */
public final class TimelineEventRenderer implements Function2<Composer, Integer, Unit> {
    public final boolean isFirst;
    public final boolean isLast;
    public final Modifier.Companion modifier;
    public final Function1<? super Action, Unit> $onClick;
    public final TimelineEvent event;

    // The int argument is not kept; the content is always recomposed with flags of 1.
    public TimelineEventRenderer(TimelineEvent event, Modifier.Companion modifier, boolean isFirst, boolean isLast, Function1<? super Action, Unit> onClick, int changed) {
        this.event = event;
        this.modifier = modifier;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.$onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only the captured values are used, and the Composer's int argument is ignored as well.
        TimelineEventKt.TimelineEventItem(this.event, this.modifier, this.isFirst, this.isLast, (kotlin.jvm.functions.Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
    }
}
