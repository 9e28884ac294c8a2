/*
 * Supplies the composable body shown when a detail page ends in an error. It draws retry content,
 * remembers callbacks bound to the page inside replace groups, and passes them to
 * ErrorDialog.showErrorDialog with the dialog's actions chosen by errorType. Network, activation
 * and unavailable-promotion errors reuse one callback throughout, while an already-redeemed award
 * adds a separate SwitchSupplier action.
 */
package com.eldarix.incentives.implementation;

import app.loan.ui.GuardedCallback;
import app.valviro.di.SwitchSupplier;
import app.rewards.ErrorDialog;
import rewards.ErrorType;
import app.rewards.StatusContent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class GardaRoErrorContent implements Function2 {
    public final GardaRoDetailPage page;
    public final ErrorType errorType;

    public GardaRoErrorContent(GardaRoDetailPage page, ErrorType errorType) {
        this.page = page;
        this.errorType = errorType;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        Integer changed = (Integer)p1;
        // Low two bits of changed equal to 2 with composer.getSkipping() true: only composer.skipToGroupEnd() runs,
        // nothing is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StatusContent.showRetryContent(null, false, null, composer, 48, 5);
            // The replace group keeps the remembered callback's slot at a fixed place in the
            // composition across recompositions.
            composer.startReplaceGroup(-603873281);
            boolean pageChanged = composer.changed(this.page);
            Object cached = composer.rememberedValue();
            // GuardedCallback is rebuilt only when page changed or the stored value is Composer.Companion.getEmpty().
            if (pageChanged || cached == Composer.Companion.getEmpty()) {
                cached = new GuardedCallback(this.page, 1);
                composer.updateRememberedValue(cached);
            }
            Function0 it = (Function0)cached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-603869666);
            Function0 function0;
            // Only four ErrorType values are handled. For NETWORK_ERROR, ACTIVATION_FAILED and
            // PROMOTION_UNAVAILABLE, the second action is the same GuardedCallback as the first.
            if (this.errorType == ErrorType.NETWORK_ERROR || this.errorType == ErrorType.ACTIVATION_FAILED || this.errorType == ErrorType.PROMOTION_UNAVAILABLE) {
                function0 = it;
            } else if (this.errorType == ErrorType.AWARD_ALREADY_REDEEMED) {
                // This nested group opens only on this branch, so the remembered SwitchSupplier is
                // kept apart from the slots the other error types use.
                composer.startReplaceGroup(-603861229);
                boolean pageChangedAgain = composer.changed(this.page);
                Object cachedAgain = composer.rememberedValue();
                if (pageChangedAgain || cachedAgain == Composer.Companion.getEmpty()) {
                    cachedAgain = new SwitchSupplier(this.page, 2);
                    composer.updateRememberedValue(cachedAgain);
                }
                function0 = (Function0)cachedAgain;
                composer.endReplaceGroup();
            } else {
                // Any other ErrorType fails the composition with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }

            composer.endReplaceGroup();
            // Example: NETWORK_ERROR yields the callback arguments (GuardedCallback,
            // GuardedCallback, null), and AWARD_ALREADY_REDEEMED yields (GuardedCallback,
            // SwitchSupplier, GuardedCallback).
            ErrorDialog.showErrorDialog(this.errorType, it, function0, this.errorType == ErrorType.AWARD_ALREADY_REDEEMED ? it : null, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
