/*
 * Creates LoanUnloadVcnItemView instances during inflation. On each createView call it fetches a
 * MoneyFormatter2 and a Locale from its two providers and passes them with the context and
 * attributes.
 */
package app.loans.ui3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.money.MoneyFormatter2;

import com.eldarix.loans.implementation.LoanUnloadVcnItemView;

import java.util.Locale;

public final class LoanUnloadVcnViewFactory implements inflater.ViewCreator {
    public final dagger.internal.Provider<MoneyFormatter2> sessionProvider;
    public final dagger.internal.Provider<Locale> localeProvider;

    public LoanUnloadVcnViewFactory(dagger.internal.Provider<MoneyFormatter2> formatterProvider, dagger.internal.Provider<Locale> locale) {
        this.sessionProvider = formatterProvider;
        this.localeProvider = locale;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Values are fetched per call rather than held from construction, so each view gets
        // whatever the providers return at the moment it is inflated.
        MoneyFormatter2 formatter = this.sessionProvider.get();
        Locale locale = this.localeProvider.get();
        return new LoanUnloadVcnItemView(context, attributeSet, formatter, locale);
    }
}
