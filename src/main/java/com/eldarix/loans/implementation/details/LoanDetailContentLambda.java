/*
 * Renders the loan detail content as a composable body. When the skip check fails, it reads the
 * current state from the view model and the copy mapper from the page. It then builds or reuses
 * ten callbacks, each bound to that view model, and passes state, mapper and callbacks to
 * LoadingContent. Each callback sits in the composer's remembered slots inside its own replace
 * group, so later runs with the same view model get the same function objects back.
 */
package com.eldarix.loans.implementation.details;

import app.copy.render.CopySpanFactory;

import app.detail.LoanDetailLoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.loans.ui.DebitTabRedirectCallback;
import app.loans.ui.DefaultEventInvoker;
import app.loans.ui.DepositEventInvoker;
import app.loans.ui.EventDispatchInvoker;
import app.loans.ui.InteractionEventHandler;
import app.loans.ui.LoanDetailState;
import app.loans.ui.LoanDetailViewModel;
import app.loans.ui.LoanVcnCallback;
import app.loans.ui.PurchaseActionCallback;
import app.loans.ui.SavingsResultCallback;
import app.loans.ui.SearchBannerCallback;
import app.loans.ui.WebViewCallback;

import androidx.compose.runtime.Composer;

public final class LoanDetailContentLambda implements Function2 {
    /**
     * Source of the state read on each run and the only argument given to every callback built
     * below; every remember block checks this reference with composer.changed.
     */
    public final LoanDetailViewModel $viewModel;
    /**
     * Page that supplies the copy mapper, read on each run of the body.
     */
    public final LoanDetailPage this$0;

    public LoanDetailContentLambda(LoanDetailViewModel loanDetailViewModel, LoanDetailPage loanDetailPage) {
        this.$viewModel = loanDetailViewModel;
        this.this$0 = loanDetailPage;
    }

    /**
     * Called by the composition with the composer and the change flags; returns Unit.INSTANCE
     * whether the body ran or was skipped.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits of changedFlags are tested. With changedFlags = 2 or 6, the mask gives 2, and the body
        // is skipped when composer.getSkipping() is true. With changedFlags = 0, 1 or 3, the body always runs.
        int changedFlags = ((Number) changedArg).intValue();
        // Skip the group only when nothing changed and the composer allows skipping.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            // Read fresh on every run that isn't skipped, so the newest state reaches
            // LoadingContent.
            LoanDetailState state = this.$viewModel.getState();
            CopySpanFactory copyMapper = this.this$0.getCopyMapper();
            // Declared without values so each remember block assigns exactly one; Java's
            // definite-assignment check fails if a block stops assigning its variable on either
            // branch.
            Function0 refreshTriggered;
            Function0 closeTapped;
            Function1 helpCenterTapped;
            Function2 viewTransactions;
            Function0 supportTapped;
            Function1 detailActionTapped;
            Function1 loanDetailTabTapped;
            Function2 onCtaClick;
            Function1 trackEvent;
            // Each callback is remembered and only recreated when the view model changes.
            composer.startReplaceGroup(14596227);
            // Every block follows one pattern. A new callback is built when composer.changed reports the view
            // model changed or rememberedValue returns Composer.Companion.getEmpty(); it is then handed to updateRememberedValue. Otherwise the stored
            // value is cast back, and a stored value of another type throws ClassCastException.
            boolean changed = composer.changed(this.$viewModel);
            Object rememberedValue = composer.rememberedValue();
            // First composition: the slot holds the empty marker, so a DefaultEventInvoker is
            // built and stored. Next run with the same view model: changed is false and the slot
            // holds that invoker, so it is reused unchanged.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                refreshTriggered = new DefaultEventInvoker(this.$viewModel);
                composer.updateRememberedValue(refreshTriggered);
            } else {
                refreshTriggered = (Function0) rememberedValue;
            }
            composer.endReplaceGroup();
            // Each startReplaceGroup call has its own integer key and is closed by endReplaceGroup before the next block. Keep
            // the pairs balanced and in this order when adding a callback.
            composer.startReplaceGroup(14598526);
            changed = composer.changed(this.$viewModel);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The trailing 0 goes to the constructor as given; the same 0 is passed to
                // SavingsResultCallback, DepositEventInvoker, WebViewCallback,
                // DebitTabRedirectCallback and SearchBannerCallback.
                closeTapped = new EventDispatchInvoker(this.$viewModel, 0);
                composer.updateRememberedValue(closeTapped);
            } else {
                closeTapped = (Function0) rememberedValue;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(14600839);
            changed = composer.changed(this.$viewModel);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Which callback reaches which LoadingContent parameter is fixed only by its
                // position in that call, not by the variable or class name.
                Function1 savingsResultCallback = new SavingsResultCallback(this.$viewModel, 0);
                composer.updateRememberedValue(savingsResultCallback);
                helpCenterTapped = savingsResultCallback;
            } else {
                helpCenterTapped = (Function1) rememberedValue;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(14603486);
            changed = composer.changed(this.$viewModel);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // viewTransactions and onCtaClick are the only Function2 values; the others are
                // Function0 or Function1, and each cast must match the function type that its
                // group stores.
                viewTransactions = new LoanVcnCallback(this.$viewModel);
                composer.updateRememberedValue(viewTransactions);
            } else {
                viewTransactions = (Function2) rememberedValue;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(14607680);
            changed = composer.changed(this.$viewModel);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                supportTapped = new DepositEventInvoker(this.$viewModel, 0);
                composer.updateRememberedValue(supportTapped);
            } else {
                supportTapped = (Function0) rememberedValue;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(14610121);
            changed = composer.changed(this.$viewModel);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                detailActionTapped = new PurchaseActionCallback(this.$viewModel);
                composer.updateRememberedValue(detailActionTapped);
            } else {
                detailActionTapped = (Function1) rememberedValue;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(14612874);
            changed = composer.changed(this.$viewModel);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                Function1 webViewCallback = new WebViewCallback(this.$viewModel, 0);
                composer.updateRememberedValue(webViewCallback);
                loanDetailTabTapped = webViewCallback;
            } else {
                loanDetailTabTapped = (Function1) rememberedValue;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(14615374);
            changed = composer.changed(this.$viewModel);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                trackEvent = new DebitTabRedirectCallback(this.$viewModel, 0);
                composer.updateRememberedValue(trackEvent);
            } else {
                trackEvent = (Function1) rememberedValue;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(14618024);
            changed = composer.changed(this.$viewModel);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                onCtaClick = new InteractionEventHandler(this.$viewModel);
                composer.updateRememberedValue(onCtaClick);
            } else {
                onCtaClick = (Function2) rememberedValue;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(14621825);
            changed = composer.changed(this.$viewModel);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // This block stores the new SearchBannerCallback back into rememberedValue and
                // casts once after the if, so the fresh and reused paths share one cast.
                rememberedValue = new SearchBannerCallback(this.$viewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onCtaCloseButtonClick = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The argument order differs from the build order: supportTapped comes before
            // helpCenterTapped, and viewTransactions and onCtaClick come last before the composer.
            // The two trailing zeros are passed unchanged.
            LoanDetailLoadingScreenKt.LoadingContent(state, copyMapper, refreshTriggered, closeTapped, supportTapped, helpCenterTapped, detailActionTapped, loanDetailTabTapped, trackEvent, onCtaCloseButtonClick, viewTransactions, onCtaClick, composer, 0, 0);
        } else {
            // Keeps this group's previous output; no state is read and no callback is built or
            // looked up.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
