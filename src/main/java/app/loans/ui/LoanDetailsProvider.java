/*
 * Dagger Factory that builds a new MciLoanMakeReturnPresenter on each get. It combines a loans
 * gateway, a HelpService taken from the FAQ page provider and a SchedulerProvider.
 */
package app.loans.ui;

import app.core.SchedulerProvider;
import app.faq.ui.ContextualFaqPageProvider;
import app.help.HelpService;

import com.eldarix.loans.implementation.details.MciLoanMakeReturnPresenter;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanDetailsProvider implements Factory {
    public final LoansInternalGateway_Factory gatewayFactory;
    public final ContextualFaqPageProvider faqPageProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    public LoanDetailsProvider(LoansInternalGateway_Factory loansInternalGateway_Factory, ContextualFaqPageProvider contextualFaqPageProvider, Provider schedulerProvider) {
        this.gatewayFactory = loansInternalGateway_Factory;
        this.faqPageProvider = contextualFaqPageProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // The FAQ provider's result is cast to HelpService, so it must implement that type.
        // MakeReturnPageFactory calls get once for every page it creates, so each page receives
        // its own presenter.
        return new MciLoanMakeReturnPresenter(this.gatewayFactory.get(), (HelpService) this.faqPageProvider.get(), this.schedulerProvider.get());
    }
}
