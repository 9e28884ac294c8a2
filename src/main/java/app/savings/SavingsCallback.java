/*
 * A Function0 whose index picks the action: 0 returns isInSavingsOnboarding from a
 * SavingsDepositOrWithdrawPage target, and any other index runs the target as a Function0 and
 * returns Unit.
 */
package app.savings;

import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavingsCallback implements Function0 {
    public final int index;
    public final Object target;

    /**
     * target must have the type the chosen index casts to, or invoke throws ClassCastException.
     */
    public SavingsCallback(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ((SavingsDepositOrWithdrawPage) target).isInSavingsOnboarding();
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
