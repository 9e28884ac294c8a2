/*
 * Captures a loaded virtual-card page state, an event handler and a merchant config. Each call
 * renders the virtual card content with these values, using the Composer passed as the first
 * argument. The second argument is unused and the result is always Unit.
 */
package app.callbacks;

import app.merchant.config.MerchantConfig;
import app.vcn.page.VcnPageStateLoaded;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeDialogFunction
implements Function2 {
    public final UiEventHandler $eventHandler;
    public final MerchantConfig $merchantConfig;
    public final VcnPageStateLoaded $pageState;

    public ComposeDialogFunction(VcnPageStateLoaded vcnPageState, UiEventHandler uiEventHandler, MerchantConfig merchantConfig, int n) {
        this.$pageState = vcnPageState;
        this.$eventHandler = uiEventHandler;
        this.$merchantConfig = merchantConfig;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The changed-flags argument is a fixed value, not one derived from the second call
        // argument.
        VirtualCardScreenKt.VirtualCardContent(this.$pageState, this.$eventHandler, this.$merchantConfig, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
