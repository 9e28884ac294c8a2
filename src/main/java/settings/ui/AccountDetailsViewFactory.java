/*
 * Builds an AccountDetailsView during layout inflation and gives it an InputValidator taken from
 * the injected provider.
 */
package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.settings.AccountDetailsView;
import dagger.internal.Provider;
import app.input2.InputValidator;
import inflater.ViewCreator;

public final class AccountDetailsViewFactory implements ViewCreator {
    public final Provider validatorProvider;

    public AccountDetailsViewFactory(Provider validatorProvider) {
        this.validatorProvider = validatorProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attributeSet) {
        // get() runs once for each view created. The result is cast to InputValidator, so a
        // binding of another type throws ClassCastException here.
        return new AccountDetailsView(context, attributeSet, (InputValidator) this.validatorProvider.get());
    }
}
