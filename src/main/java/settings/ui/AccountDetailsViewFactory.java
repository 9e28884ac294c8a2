package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.settings.AccountDetailsView;
import app.savings5.ProviderRef;
import app.input2.InputValidator;
import inflater.ViewCreator;

/**
 * Builds an AccountDetailsView on each inflation.
 */
public final class AccountDetailsViewFactory implements ViewCreator {
    public final ProviderRef validatorProvider;

    public AccountDetailsViewFactory(ProviderRef validatorProvider) {
        this.validatorProvider = validatorProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attributeSet) {
        // validatorProvider must yield an InputValidator, or the cast throws.
        return new AccountDetailsView(context, attributeSet, (InputValidator) this.validatorProvider.get());
    }
}
