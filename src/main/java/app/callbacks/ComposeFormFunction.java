/*
 * Captures the full argument set of the virtual-card screen content: page state, event handler,
 * top margin, merchant config and back-navigation callback. Each call replays that render with the
 * Composer given as the first argument and returns Unit. The captured values never change, so a
 * new instance is needed to render different state.
 */
package app.callbacks;

import app.merchant.config.MerchantConfig;
import app.vcn.page.VcnPageState;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeFormFunction implements Function2 {
    public final VcnPageState $pageState;
    public final UiEventHandler $eventHandler;
    public final float $topMargin;
    public final MerchantConfig $merchantConfig;
    public final Function0 $onNavigateBack;
    /**
     * Forwarded unchanged as the last argument of ScreenContent. The changed-flags argument just
     * before it is a fixed value instead.
     */
    public final int $$changed;

    public ComposeFormFunction(VcnPageState vcnPageState, UiEventHandler uiEventHandler, float f, MerchantConfig merchantConfig, Function0 function0, int n, int n2) {
        this.$pageState = vcnPageState;
        this.$eventHandler = uiEventHandler;
        this.$topMargin = f;
        this.$merchantConfig = merchantConfig;
        this.$onNavigateBack = function0;
        this.$$changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        VirtualCardScreenKt.ScreenContent(this.$pageState, this.$eventHandler, this.$topMargin, this.$merchantConfig, this.$onNavigateBack, composer, RecomposeScopeImplKt.updateChangedFlags(65), this.$$changed);
        return Unit.INSTANCE;
    }
}
