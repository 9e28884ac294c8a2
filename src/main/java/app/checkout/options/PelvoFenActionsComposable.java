/*
 * Builds the banner page for a PlanPurchase tab and renders it through
 * PageComposablesKt.renderPage with an onSeen modifier. The page has a title with a bolt icon, a
 * right chevron and the icon palette's colorTextDefaultWeak, up to two action buttons, and a
 * PelvoFenCopyComposable body. The primary button exists only when getCta() is non-null and the
 * tertiary one only when getSecondaryCTA() is non-null, so the page can have zero, one or two
 * buttons. Each callback is kept in a remembered slot inside its own replace group and is replaced
 * only when the instances it captures change.
 */
package app.checkout.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.ui.button.ButtonEmphasis;
import app.capture.OnSeenModifierKt;
import app.pelvofen.content.PayStateToggleModel;
import events.UiEventHandler;
import app.card.HomeEvent;
import app.resources4.ResourceIds;
import app.compose.loading.CallbackAction;
import affirm.theme.AffirmColors;
import affirm.theme.AffirmIconColors;
import affirm.theme.ThemeColors;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PelvoFenActionsComposable implements Function2 {
    public final PayStateToggleModel.PayTab.MibeRaTab.PlanPurchase state;
    public final UiEventHandler<HomeEvent> callback;
    public final boolean enabled;

    public PelvoFenActionsComposable(PayStateToggleModel.PayTab.MibeRaTab.PlanPurchase planPurchase, UiEventHandler<HomeEvent> uiEventHandler, boolean z) {
        this.state = planPurchase;
        this.callback = uiEventHandler;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer valueOf = ResourceIds.icon_bolt;
            PayStateToggleModel.PayTab.MibeRaTab.PlanPurchase planPurchase = this.state;
            AffirmCopy affirmCopy = planPurchase.getTitle();
            Integer valueOf2 = ResourceIds.icon_single_chevron_right;
            // Reads the theme palette from the LocalColors composition local of the current
            // composer.
            AffirmIconColors iconColors = ((AffirmColors) composer.consume(ThemeColors.LocalColors)).getIconColors();
            androidx.compose.ui.graphics.Color titleColor = new androidx.compose.ui.graphics.Color(iconColors.colorTextDefaultWeak);
            composer.startReplaceGroup(478106307);
            UiEventHandler<HomeEvent> uiEventHandler = this.callback;
            boolean changed = composer.changedInstance(uiEventHandler);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || value == empty) {
                // The title click callback is a NavigationThunk built with the handler and 0,
                // rebuilt only when the handler instance changes.
                value = new NavigationThunk(uiEventHandler, 0);
                composer.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            composer.endReplaceGroup();
            ToggleBannerPageData.ToggleBannerPageTitle pageTitle = new ToggleBannerPageData.ToggleBannerPageTitle((String) null, valueOf, affirmCopy, valueOf2, titleColor, function0, 3);
            composer.startReplaceGroup(478111837);
            AffirmCopy cta = planPurchase.getCta();
            ToggleBannerPageData.ToggleBannerPageActionButton secondaryButton = null;
            ToggleBannerPageData.ToggleBannerPageActionButton primaryButton;
            // With no CTA there is no primary button, and its nested remember group is never
            // entered.
            if (cta == null) {
                primaryButton = null;
            } else {
                ButtonEmphasis emphasis = ButtonEmphasis.PRIMARY;
                composer.startReplaceGroup(-573687183);
                boolean changed2 = composer.changedInstance(uiEventHandler);
                Object value2 = composer.rememberedValue();
                if (changed2 || value2 == empty) {
                    // SyroRenClickAction variant 0 dispatches HomeEvent.LoanBannerCTAClick, so
                    // that is the event a primary button click sends.
                    value2 = new SyroRenClickAction(uiEventHandler, 0);
                    composer.updateRememberedValue(value2);
                }
                Function0 function02 = (Function0) value2;
                composer.endReplaceGroup();
                primaryButton = new ToggleBannerPageData.ToggleBannerPageActionButton(cta, emphasis, function02, false, (Function0) null, false, false, 184);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(478123222);
            AffirmCopy secondaryCta = planPurchase.getSecondaryCTA();
            if (secondaryCta != null) {
                // Only the secondary CTA's getValue() result is kept, rebuilt as an
                // AffirmPlainText for the tertiary button.
                AffirmCopy.AffirmPlainText text = new AffirmCopy.AffirmPlainText(secondaryCta.getValue());
                ButtonEmphasis emphasis = ButtonEmphasis.TERTIARY;
                composer.startReplaceGroup(-573675302);
                boolean changed3 = composer.changedInstance(uiEventHandler);
                Object value3 = composer.rememberedValue();
                if (changed3 || value3 == empty) {
                    // SelectAutopayDateBinder variant 0 dispatches
                    // HomeEvent.PrePurchaseShowMeHowClicked through the handler, so that is the
                    // tertiary button's event.
                    value3 = new SelectAutopayDateBinder(uiEventHandler, 0);
                    composer.updateRememberedValue(value3);
                }
                Function0 function03 = (Function0) value3;
                composer.endReplaceGroup();
                secondaryButton = new ToggleBannerPageData.ToggleBannerPageActionButton(text, emphasis, function03, false, (Function0) null, false, false, 184);
            }
            composer.endReplaceGroup();
            ToggleBannerPageData toggleBannerPageData = new ToggleBannerPageData(pageTitle, primaryButton, secondaryButton);
            // The body is a PelvoFenCopyComposable over the same purchase and enabled flag, passed
            // through ComposableLambdaKt.c under key 731422504.
            ComposableLambda composableLambda = ComposableLambdaKt.c(731422504, new PelvoFenCopyComposable(planPurchase, this.enabled), composer);
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(478149974);
            boolean changed4 = composer.changedInstance(planPurchase) | composer.changedInstance(uiEventHandler);
            Object value4 = composer.rememberedValue();
            if (changed4 || value4 == empty) {
                // The onSeen callback is a CallbackAction built with 1, the purchase and the
                // handler. It is keyed on both instances, so a new purchase object yields a new
                // callback.
                value4 = new CallbackAction(1, planPurchase, uiEventHandler);
                composer.updateRememberedValue(value4);
            }
            Function0 function04 = (Function0) value4;
            composer.endReplaceGroup();
            // The callback is attached by wrapping Modifier.Companion with
            // OnSeenModifierKt.onSeen, and the result is the page's modifier argument.
            PageComposablesKt.renderPage(toggleBannerPageData, composableLambda, OnSeenModifierKt.onSeen(companion, function04), composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
