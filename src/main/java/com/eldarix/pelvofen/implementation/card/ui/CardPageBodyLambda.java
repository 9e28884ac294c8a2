/*
 * Renders the card tab by handing the view state, the page's event queue, a density-converted
 * size, the experiment flag and eight callbacks to CardTabContent. Six callbacks are built from
 * the CardPage, and two are function references bound to the page's CardTabPresenter. Each
 * callback lives in its own replace group, so the groups must keep their order for each remembered
 * slot to match across recompositions.
 */
package com.eldarix.pelvofen.implementation.card.ui;

import app.ui.bindings.ActionRouter;
import app.ui.bindings.CardDismissAction;
import app.ui.bindings.CardNotifyAction;
import app.ui.bindings.LazyPageFactory;
import app.ui.bindings.OfferEventHandler;
import app.ui.bindings.OffersDismissAction;

import cardstate.CardTabState;

import app.card.CardTabPresenter;

import app.loan.ui.CardTabComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;

/**
 * Composable body of the card tab. Each callback is read from composer.rememberedValue(), and a new one is built
 * and stored with composer.updateRememberedValue() only when composer.changed(key) is true or the read value is the
 * Composer.Companion.getEmpty() sentinel.
 */
public final class CardPageBodyLambda implements Function2 {
    /**
     * View state passed unchanged as CardTabContent's first argument.
     */
    public final CardTabState viewModel;
    public final CardPage page;
    /**
     * Resolved by CardPageTreatmentLambda from the experiment variant and forwarded to
     * CardTabContent.
     */
    public final boolean isExperimentEnabled;

    public CardPageBodyLambda(CardTabState cardTabState, CardPage cardPage, boolean isExperimentEnabled) {
        this.viewModel = cardTabState;
        this.page = cardPage;
        this.isExperimentEnabled = isExperimentEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // With flags whose low two bits are 2, for example 6, and a skipping composer, the whole
        // body is skipped, including the remembered callbacks.
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            // Reading LocalDensity through consume ties this composition to the density local, so
            // a density change reruns the conversion.
            float convertedSize = ((androidx.compose.ui.unit.Density) ((Composer) obj).consume(CompositionLocalsKt.getLocalDensity())).z(this.page.pageIndex.v());
            Composer composer = (Composer) obj;
            // Each remember is wrapped in its own replace group with a fixed key; adding, removing
            // or reordering these groups would make rememberedValue return another callback's
            // slot.
            composer.startReplaceGroup(1920365706);
            CardPage cardPage = this.page;
            // Keyed on the page instance: passing a different CardPage rebuilds this callback,
            // while the same page reuses the stored one.
            boolean lazyPageChanged = composer.changed(cardPage);
            Object lazyPageValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (lazyPageChanged || lazyPageValue == empty) {
                lazyPageValue = new LazyPageFactory(cardPage, 0);
                composer.updateRememberedValue(lazyPageValue);
            }
            Function0 onLazyPage = (Function0) lazyPageValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1920369519);
            boolean routerChanged = composer.changed(cardPage);
            Object routerValue = composer.rememberedValue();
            if (routerChanged || routerValue == empty) {
                routerValue = new ActionRouter(cardPage, 0);
                composer.updateRememberedValue(routerValue);
            }
            Function0 onRoute = (Function0) routerValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1920372432);
            boolean offersDismissChanged = composer.changed(cardPage);
            Object offersDismissValue = composer.rememberedValue();
            if (offersDismissChanged || offersDismissValue == empty) {
                offersDismissValue = new OffersDismissAction(cardPage, 0);
                composer.updateRememberedValue(offersDismissValue);
            }
            Function0 onOffersDismiss = (Function0) offersDismissValue;
            composer.endReplaceGroup();
            // The presenter is fetched from the page and used as the key, so the navigation
            // reference is rebuilt only when presenterOf returns a different presenter.
            CardTabPresenter presenter = CardPage.presenterOf(cardPage);
            composer.startReplaceGroup(1920374353);
            boolean presenterChanged = composer.changed(presenter);
            Object navigateValue = composer.rememberedValue();
            if (presenterChanged || navigateValue == empty) {
                // A bound reference to CardTabPresenter.navigateToLink(String) with arity 1,
                // invoked with the link string.
                navigateValue = new DeeplinkAppendReference(1, presenter, CardTabPresenter.class, "navigateToLink", "navigateToLink(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(navigateValue);
            }
            // Stored as a KFunction reference and cast to Function1 for CardTabContent; a
            // remembered value of another type would throw ClassCastException.
            Function1 onNavigateToLink = (Function1) ((KFunction) navigateValue);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1920376401);
            boolean notifyChanged = composer.changed(cardPage);
            Object notifyValue = composer.rememberedValue();
            if (notifyChanged || notifyValue == empty) {
                notifyValue = new CardNotifyAction(cardPage, 0);
                composer.updateRememberedValue(notifyValue);
            }
            Function0 onNotify = (Function0) notifyValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1920382256);
            boolean offerEventChanged = composer.changed(cardPage);
            Object offerEventValue = composer.rememberedValue();
            if (offerEventChanged || offerEventValue == empty) {
                offerEventValue = new OfferEventHandler(cardPage, 0);
                composer.updateRememberedValue(offerEventValue);
            }
            Function1 onOfferEvent = (Function1) offerEventValue;
            composer.endReplaceGroup();
            // presenterOf is called a second time instead of reusing the earlier presenter, and
            // the declination reference is keyed on this second result.
            CardTabPresenter declinationPresenter = CardPage.presenterOf(cardPage);
            composer.startReplaceGroup(1920390197);
            boolean declinationPresenterChanged = composer.changed(declinationPresenter);
            Object declinationValue = composer.rememberedValue();
            if (declinationPresenterChanged || declinationValue == empty) {
                // A bound reference to CardTabPresenter.declinationUiShown(String) that takes one
                // String argument.
                declinationValue = new DeclinationImpressionReference(1, declinationPresenter, CardTabPresenter.class, "declinationUiShown", "declinationUiShown(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(declinationValue);
            }
            Function1 onDeclinationUiShown = (Function1) ((KFunction) declinationValue);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1920392341);
            boolean cardDismissChanged = composer.changed(cardPage);
            Object cardDismissValue = composer.rememberedValue();
            if (cardDismissChanged || cardDismissValue == empty) {
                // Unlike the other page callbacks, CardDismissAction takes only the page, with no
                // second argument.
                cardDismissValue = new CardDismissAction(cardPage);
                composer.updateRememberedValue(cardDismissValue);
            }
            Function0 onCardDismiss = (Function0) cardDismissValue;
            composer.endReplaceGroup();
            // Argument order matters: the experiment flag sits between onNotify and onOfferEvent,
            // and the composer follows the last callback.
            CardTabComposables.CardTabContent(this.viewModel, cardPage.eventQueue, convertedSize, onLazyPage, onRoute, onOffersDismiss, onNavigateToLink, onNotify, this.isExperimentEnabled, onOfferEvent, onDeclinationUiShown, onCardDismiss, composer, 64);
        }
        return Unit.INSTANCE;
    }
}
