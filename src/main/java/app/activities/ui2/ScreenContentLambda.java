/*
 * Callback taking a composer and a changed value that redraws the balance card. It captures all
 * eleven inputs BalanceCard needs and passes them back in the same order. The field modifier holds
 * a MetadataState and viewModel holds a MoneyHeroComponentDimens, matching BalanceCard's first two
 * parameters.
 */
package app.activities.ui2;

import app.account.metadata.MetadataState;
import app.checkout.ui.MoneyHeroComponentDimens;
import app.copy.render.CopySpanFactory;
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
    public final MetadataState modifier;
    public final MoneyHeroComponentDimens viewModel;
    /**
     * isFeatureEnabled and the other Function fields below are passed through untouched; invoke
     * never calls any of them itself.
     */
    public final Function0 isFeatureEnabled;
    public final Function2 isHomepageRevampEnabled;
    public final Function0 retry;
    public final Function0 navigateUp;
    public final Function0 reload;
    public final SavingsHomeUiState state;
    public final Function0 onSheetSubmit;
    public final UiEventHandler eventSink;
    public final CopySpanFactory stateHolder;

    public ScreenContentLambda(MetadataState modifier, MoneyHeroComponentDimens viewModel, Function0 isFeatureEnabled,
            Function2 isHomepageRevampEnabled, Function0 retry, Function0 navigateUp, Function0 reload,
            SavingsHomeUiState state, Function0 onSheetSubmit, UiEventHandler eventSink, CopySpanFactory stateHolder,
            int flags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.isFeatureEnabled = isFeatureEnabled;
        this.isHomepageRevampEnabled = isHomepageRevampEnabled;
        this.retry = retry;
        this.navigateUp = navigateUp;
        this.reload = reload;
        this.state = state;
        this.onSheetSubmit = onSheetSubmit;
        this.eventSink = eventSink;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The fixed constant 1073741825 goes through updateChangedFlags, and BalanceCard also gets
        // 0 as its last argument. The composer's changed argument plays no part.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1073741825);
        // Argument order must match BalanceCard's parameter list exactly. Several neighbouring
        // parameters share the type Function0, so swapping them would still compile but would pass
        // the wrong callback.
        BalanceCardKt.BalanceCard(modifier, viewModel, isFeatureEnabled, isHomepageRevampEnabled, retry, navigateUp,
                reload, state, onSheetSubmit, eventSink, stateHolder, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
