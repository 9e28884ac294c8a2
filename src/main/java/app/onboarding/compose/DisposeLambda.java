/*
 * Zero-argument callback with three behaviours picked by kind, each casting target to a different
 * type: 0 posts the protect sheet exit click to the intro view model, 1 yields the currency for a
 * savings page's locale, and any other kind starts a FAQ load through a legal page's presenter.
 */
package app.onboarding.compose;

import app.help.HelpCenterComponent;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPage;
import com.eldarix.settings.apprefresh.LegalPage;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.joda.money.CurrencyUnit;

import settings.ui.FaqPageController;

public final class DisposeLambda implements Function0 {
    public final int kind;
    public final Object target;

    public DisposeLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                OnboardingIntroViewModel.OnboardingIntroEvent.ProtectAABottomSheetExitClick event =
                        OnboardingIntroViewModel.OnboardingIntroEvent.ProtectAABottomSheetExitClick.INSTANCE;
                ((OnboardingIntroViewModel) target).sendEvent(event);
                return Unit.INSTANCE;

            case 1:
                SavingsRecurringDepositDetailsPage page = (SavingsRecurringDepositDetailsPage) target;
                // This branch returns a CurrencyUnit instead of Unit, so callers of this kind get
                // a value that depends only on the page's locale.
                return CurrencyUnit.of(page.locale);

            default:
                LegalPage p3 = (LegalPage) target;
                FaqPageController presenter = p3.presenter;
                Disposable disposable = HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(
                        presenter,
                        presenter.getFaqPathProvider().load()
                );
                // Adding the subscription to the presenter's disposables ties its lifetime to that
                // collection, so disposing the collection also cancels this load.
                DisposableKt.plusAssign(presenter.getDisposables(), disposable);
                return Unit.INSTANCE;
        }
    }
}
