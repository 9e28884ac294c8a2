package settings.ui;

import android.view.View;

import com.eldarix.settings.SettingsLegalPage;
import help.FaqSubscriber;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

/**
 * Loads FAQ categories when the legal page row is tapped.
 */
public final class SettingsLegalClickListener implements View.OnClickListener {
    public final SettingsLegalPage page;

    public SettingsLegalClickListener(SettingsLegalPage page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FaqPageController faqPageController = this.page.presenter;
        Disposable subscribe = FaqSubscriber.Defaults.subscribe(faqPageController, faqPageController.faqPathProvider.loadCategories());
        // The subscription goes into the presenter's disposables so it is disposed with them. Each
        // click adds one more subscription.
        DisposableKt.plusAssign(faqPageController.disposables, subscribe);
    }
}
