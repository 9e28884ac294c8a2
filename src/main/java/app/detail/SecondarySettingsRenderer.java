package app.detail;

import app.copy.render.CopySpanFactory;
import app.loans.ui.LoanDetailState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes LoadingContent from twelve captured values. It mirrors SettingsRenderer but carries
 * onConfirm where that class carries $onRefresh.
 */
public final class SecondarySettingsRenderer implements Function2<Composer, Integer, Unit> {
    public final LoanDetailState state;
    public final CopySpanFactory controller;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onRetry;
    public final Function1<Boolean, Unit> $onToggle;
    public final Function2<String, Boolean, Unit> $onShare;
    public final Function0<Unit> onConfirm;
    public final Function1<String, Unit> $onSave;
    public final Function1<String, Unit> $onSelect;
    public final Function1<String, Unit> $onTracker;
    public final Function2 onSubmit;
    public final Function1 onResult;

    // The int argument is not kept; the content is always recomposed with flags of 1.
    public SecondarySettingsRenderer(int changed, LoanDetailState state, CopySpanFactory controller, Function0<Unit> onBack, Function0<Unit> onRetry, Function0<Unit> onConfirm, Function1<Boolean, Unit> onToggle, Function1<String, Unit> onSave, Function1<String, Unit> onSelect, Function1<String, Unit> onTracker, Function1 onResult, Function2<String, Boolean, Unit> onShare, Function2 onSubmit) {
        this.state = state;
        this.controller = controller;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.$onToggle = onToggle;
        this.$onShare = onShare;
        this.onConfirm = onConfirm;
        this.$onSave = onSave;
        this.$onSelect = onSelect;
        this.$onTracker = onTracker;
        this.onSubmit = onSubmit;
        this.onResult = onResult;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The Composer and the flags trail. onBack, onRetry and onConfirm share
        // Function0<Unit>, and $onSave, $onSelect and $onTracker share Function1<String, Unit>, so
        // positional swaps compile silently.
        LoanDetailLoadingScreenKt.LoadingContent(this.state, this.controller, this.onBack, this.onRetry, this.onConfirm, this.$onToggle, (Function1) this.$onSave, (Function1) this.$onSelect, (Function1) this.$onTracker, this.onResult, (Function2) this.$onShare, this.onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
    }
}
