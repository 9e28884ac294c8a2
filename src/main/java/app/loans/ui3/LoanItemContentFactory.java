/*
 * A Function0 that, when invoked, binds the held LoanItemView through LoanItemBinding.bind and
 * returns the resulting binding.
 */
package app.loans.ui3;

import bindings.LoanItemBinding;

import com.eldarix.loans.implementation.LoanItemView;

import kotlin.jvm.functions.Function0;

public final class LoanItemContentFactory implements Function0 {
    public final LoanItemView view;

    public LoanItemContentFactory(LoanItemView loanItemView) {
        this.view = loanItemView;
    }

    @Override
    public final Object invoke() {
        int unset = LoanItemView.UNSET_VALUE;
        return LoanItemBinding.bind(this.view);
    }
}
