/*
 * Renders the amount body of a pay-in-full banner for one user account. It reads the formatted
 * amount, subtitle and subtitle icons from the account and the default text color from the theme,
 * then hands them to LoanContentKt.AmountBody with two click callbacks. Both callbacks are
 * remembered in the composer, so the same instances survive recomposition until the account, the
 * handler or showDetails changes. LimitsBannerComposable creates one with its own account and
 * handler and passes it as the page body.
 */
package app.checkout.options;

import androidx.compose.runtime.Composer;
import app.pelvofen.content.PayStateToggleModel;
import events.UiEventHandler;
import app.card.HomeEvent;
import affirm.theme.AffirmColors;
import affirm.theme.ThemeColors;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerContentComposable implements Function2 {
    public final PayStateToggleModel.PayTab.PayInFullTab.UserAccount userAccount;
    public final UiEventHandler<HomeEvent> state;
    /**
     * Passed on to GatedDispatchAction; when false, a subtitle click dispatches nothing.
     */
    public final boolean showDetails;

    public BannerContentComposable(PayStateToggleModel.PayTab.PayInFullTab.UserAccount userAccount, UiEventHandler<HomeEvent> uiEventHandler, boolean z) {
        this.userAccount = userAccount;
        this.state = uiEventHandler;
        this.showDetails = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PayStateToggleModel.PayTab.PayInFullTab.UserAccount userAccount = this.userAccount;
            AffirmCopy affirmCopy = userAccount.getFormattedAmount();
            long j = ((AffirmColors) composer.consume(ThemeColors.LocalColors)).getTextColors().colorTextDefault;
            // Remembered slots are matched by position inside each replace group, so the group
            // keys and the order of rememberedValue reads must stay fixed. The Empty sentinel
            // marks a slot that is being filled for the first time.
            composer.startReplaceGroup(1372750896);
            boolean changed = composer.changedInstance(userAccount);
            UiEventHandler<HomeEvent> uiEventHandler = this.state;
            boolean changed2 = changed | composer.changedInstance(uiEventHandler);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new DetailsPrimarySinkLambda is built only when the account or handler instance
            // changed or the slot is new; otherwise the stored one is reused.
            if (changed2 || value == empty) {
                value = new DetailsPrimarySinkLambda(userAccount, uiEventHandler);
                composer.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1372758400);
            boolean z = this.showDetails;
            // This callback also depends on showDetails, so flipping that flag alone replaces the
            // remembered GatedDispatchAction.
            boolean changed3 = composer.changed(z) | composer.changedInstance(uiEventHandler);
            Object value2 = composer.rememberedValue();
            if (changed3 || value2 == empty) {
                value2 = new GatedDispatchAction(uiEventHandler, z);
                composer.updateRememberedValue(value2);
            }
            Function0 function02 = (Function0) value2;
            composer.endReplaceGroup();
            LoanContentKt.AmountBody(new ToggleBannerAmountBodyData(affirmCopy, (AffirmCopy) null, userAccount.getSubtitle(), j, userAccount.getSubtitleIcon(), userAccount.getSubtitleDisclosureIcon(), function0, function02, 2), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
