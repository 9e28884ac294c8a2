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

import z0.l_2;

/**
 * Draws retry content and an error dialog chosen by errorType.
 */
public final class GardaRoErrorContent implements Function2 {
    public final GardaRoDetailPage page;
    public final ErrorType errorType;

    public GardaRoErrorContent(GardaRoDetailPage page, ErrorType errorType) {
        this.page = page;
        this.errorType = errorType;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l_2 composer = (l_2)p0;
        Integer changed = (Integer)p1;
        // Low two bits of changed equal to 2 with composer.i() true: only composer.G() runs,
        // nothing is drawn.
        if ((changed & 3) == 2 && composer.i()) {
            composer.G();
        } else {
            StatusContent.showRetryContent(null, false, null, composer, 48, 5);
            composer.N(-603873281);
            boolean pageChanged = composer.B(this.page);
            Object cached = composer.z();
            // GuardedCallback is rebuilt only when page changed or the stored value is l_2.a_2.a.
            if (pageChanged || cached == l_2.a_2.a) {
                cached = new GuardedCallback(this.page, 1);
                composer.q(cached);
            }
            Function0 it = (Function0)cached;
            composer.H();
            composer.N(-603869666);
            Function0 function0;
            // Unlisted ErrorType values throw NoWhenBranchMatchedException; each new type needs a
            // branch.
            if (this.errorType == ErrorType.NETWORK_ERROR || this.errorType == ErrorType.ACTIVATION_FAILED || this.errorType == ErrorType.PROMOTION_UNAVAILABLE) {
                function0 = it;
            } else if (this.errorType == ErrorType.AWARD_ALREADY_REDEEMED) {
                composer.N(-603861229);
                boolean pageChangedAgain = composer.B(this.page);
                Object cachedAgain = composer.z();
                if (pageChangedAgain || cachedAgain == l_2.a_2.a) {
                    cachedAgain = new SwitchSupplier(this.page, 2);
                    composer.q(cachedAgain);
                }
                function0 = (Function0)cachedAgain;
                composer.H();
            } else {
                throw new NoWhenBranchMatchedException();
            }

            composer.H();
            // Only AWARD_ALREADY_REDEEMED also passes the retry callback last; other types pass
            // null.
            ErrorDialog.showErrorDialog(this.errorType, it, function0, this.errorType == ErrorType.AWARD_ALREADY_REDEEMED ? it : null, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
