/*
 * Binds a merchant, a UI event handler and a modifier so the Canada merchant details content
 * composable can be called later with only a Composer; the handler is passed through unchanged.
 */
package app.merchant.ui2;

import androidx.compose.ui.Modifier;

import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaContentKt;
import com.eldarix.shopping.network.api.ca.generated.Merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class MerchantDetailsSection implements Function2 {
    public final Merchant merchant;
    public final UiEventHandler eventHandler;
    public final Modifier.Companion modifier;

    public MerchantDetailsSection(Merchant merchant, UiEventHandler uiEventHandler, Modifier.Companion modifier, int i) {
        this.merchant = merchant;
        this.eventHandler = uiEventHandler;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags come from a fixed 65 rather than the 1 used by the sibling wrappers, the last
        // argument is 0, and the incoming changedArg is not read.
        MerchantDetailsCanadaContentKt.MerchantDetailsContent(this.merchant, this.eventHandler, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(65), 0);
        return Unit.INSTANCE;
    }
}
