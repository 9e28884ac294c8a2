/*
 * Composable body for the pay-in-full tab while the user account is loading. It reads the logo,
 * title and disclosure icon from the captured loading model. It then builds a page header whose
 * click goes through a remembered TargetCallbackLambda to the event handler. Finally it renders
 * the page with DetailsContentLambda as its content.
 */
package app.checkout.options;

import app.card.HomeEvent;
import app.pelvofen.content.PayStateToggleModel;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

public final class DetailsEventLambda implements Function2 {
    public final PayStateToggleModel.PayTab.PayInFullTab.UserAccountLoading loading;
    public final UiEventHandler<HomeEvent> eventHandler;

    public DetailsEventLambda(PayStateToggleModel.PayTab.PayInFullTab.UserAccountLoading loading, UiEventHandler<HomeEvent> eventHandler) {
        this.loading = loading;
        this.eventHandler = eventHandler;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the lowest two bits of changedArg decide skipping. A value of 2 (binary 10) with a
        // skipping composer skips, so a mask of 6 skips while 3 or 0 renders.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PayStateToggleModel.PayTab.PayInFullTab.UserAccountLoading userAccountLoading = this.loading;
            String logo = userAccountLoading.getLogo();
            Integer disclosureIcon = userAccountLoading.getDisclosureIcon();
            // Remembers the click callback until the event handler instance changes.
            composer.startReplaceGroup(-685232345);
            UiEventHandler<HomeEvent> handler = this.eventHandler;
            // changedInstance compares by identity, so a new handler object rebuilds the callback
            // even if it is equal to the old one. The Empty check covers the first composition,
            // when nothing has been remembered yet.
            boolean handlerChanged = composer.changedInstance(handler);
            Object remembered = composer.rememberedValue();
            if (handlerChanged || remembered == Composer.Companion.getEmpty()) {
                // Variant 0 makes TargetCallbackLambda send AccountPillClicked to this handler.
                remembered = new TargetCallbackLambda(handler, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            CtaBlock.PageHeaderModel source = new CtaBlock.PageHeaderModel(logo, null, userAccountLoading.getTitle(), disclosureIcon, null, onClick, 38);
            // The content is wrapped with composableLambda under its own fixed key. This puts
            // LoadingBody in a separate restartable scope that tracks the captured loading model.
            PageComposablesKt.renderPage(new CtaBlock(source, null, 6), ComposableLambdaKt.composableLambda(composer, -1213142283, true, new DetailsContentLambda(userAccountLoading)), null, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
