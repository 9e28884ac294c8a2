/*
 * Builds the pay-in-full banner page for a user account and hands it to
 * PageComposablesKt.renderPage. The page has a title with a click callback, an optional secondary
 * action button and a BannerContentComposable body. The button label comes either from a string
 * resource or from the account's own CTA, chosen by the red dot flag and displaySecondCta. Every
 * callback sits in its own replace group under a fixed key and is rebuilt only when the instances
 * it captures change.
 */
package app.checkout.options;

import app.feed.actions.ActionRunner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.button.ButtonEmphasis;
import app.pelvofen.content.PayStateToggleModel;
import events.UiEventHandler;
import app.card.HomeEvent;
import strings.ComposeStrings;
import app.pelvofen.envelope2.StringResIds;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LimitsBannerComposable implements Function2 {
    public final PayStateToggleModel.PayTab.PayInFullTab.UserAccount userAccount;
    public final boolean displaySecondCta;
    public final UiEventHandler<HomeEvent> ctaClickAction;

    public LimitsBannerComposable(PayStateToggleModel.PayTab.PayInFullTab.UserAccount userAccount, UiEventHandler uiEventHandler, boolean z) {
        this.userAccount = userAccount;
        this.displaySecondCta = z;
        this.ctaClickAction = uiEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-685216383);
            PayStateToggleModel.PayTab.PayInFullTab.UserAccount userAccount = this.userAccount;
            boolean displaySecondCta = this.displaySecondCta;
            // The resource string limits_banner_second_cta is used only when canShowRedDotOnCta is
            // true and displaySecondCta is false; every other case takes getCta(), which may be
            // null. For example, red dot true with displaySecondCta true still takes getCta().
            AffirmCopy affirmCopy = userAccount.getCanShowRedDotOnCta() && !displaySecondCta
                    ? new AffirmCopy.AffirmPlainText(ComposeStrings.stringResource(composer, StringResIds.limits_banner_second_cta))
                    : userAccount.getCta();
            composer.endReplaceGroup();
            composer.startReplaceGroup(-685200121);
            UiEventHandler<HomeEvent> uiEventHandler = this.ctaClickAction;
            boolean changed = composer.changedInstance(uiEventHandler);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The title callback is an ActionRunner built with the handler and 1, recreated only
            // when the handler instance changes.
            if (changed || value == empty) {
                value = new ActionRunner(uiEventHandler, 1);
                composer.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            composer.endReplaceGroup();
            ToggleBannerPageData.ToggleBannerPageTitle pageTitle = new ToggleBannerPageData.ToggleBannerPageTitle(userAccount.id, null, userAccount.getTitle(), userAccount.titleIcon, null, function0, 38);
            composer.startReplaceGroup(-685194889);
            ToggleBannerPageData.ToggleBannerPageActionButton actionButton;
            // A null label means the page has no action button. The nested remember group is then
            // never entered, so it has its own replace group and keeps slot positions consistent
            // between the two branches.
            if (affirmCopy == null) {
                actionButton = null;
            } else {
                ButtonEmphasis emphasis = ButtonEmphasis.SECONDARY;
                composer.startReplaceGroup(1372711063);
                // The button callback captures both the account and the handler, so a change to
                // either instance replaces the remembered DetailsSinkLambda.
                boolean changed2 = composer.changedInstance(userAccount) | composer.changedInstance(uiEventHandler);
                Object value2 = composer.rememberedValue();
                if (changed2 || value2 == empty) {
                    value2 = new DetailsSinkLambda(userAccount, uiEventHandler);
                    composer.updateRememberedValue(value2);
                }
                Function0 function02 = (Function0) value2;
                composer.endReplaceGroup();
                actionButton = new ToggleBannerPageData.ToggleBannerPageActionButton(affirmCopy, emphasis, function02, userAccount.getCtaRedDotAnimationVisible(), null, false, this.displaySecondCta, 32);
            }
            composer.endReplaceGroup();
            // The body is a BannerContentComposable built from the same account, handler and
            // displaySecondCta, passed through ComposableLambdaKt.c under key 71920246.
            PageComposablesKt.renderPage(new ToggleBannerPageData(pageTitle, actionButton, 4), ComposableLambdaKt.c(71920246, new BannerContentComposable(userAccount, uiEventHandler, displaySecondCta), composer), null, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
