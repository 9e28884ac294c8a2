/*
 * Function0 choosing by id among three actions: 0 returns a CardTabLoanAmountPage's presenter, 1
 * returns the backstack key for a Context, and any other id tells a LogoutPresenter's startup
 * state machine that sign-out is complete.
 */
package app.checkout.loan;

import android.content.Context;

import app.navigation.state.ActivityEvent;

import auth.logout.LogoutPresenter;

import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation3.BackstackKeys;

public final class SwitchFunction0 implements Function0 {
    public final int id;
    public final Object target;

    public SwitchFunction0(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.id) {
            case 0:
                return ((CardTabLoanAmountPage) target).getPresenter$central();
            case 1:
                return BackstackKeys.getKey((Context) target);
            default:
                ((LogoutPresenter) target).getStartupStateMachine().process(ActivityEvent.SignOutComplete.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
