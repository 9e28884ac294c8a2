/*
 * On click, asks the FaqPageController of the legal page to load FAQ categories with loading
 * handling and keeps the subscription.
 */
package settings.ui;

import android.view.View;

import com.eldarix.settings.SettingsLegalPage;
import app.help.HelpCenterComponent;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class SettingsLegalClickListener implements View.OnClickListener {
    public final SettingsLegalPage page;

    public SettingsLegalClickListener(SettingsLegalPage page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FaqPageController faqPageController = this.page.getPresenter();
        Disposable subscribe = HelpCenterComponent.HelpCenterComponentDefaults.INSTANCE.subscribeWithLoading(faqPageController, faqPageController.getFaqPathProvider().loadCategories());
        // Each click subscribes again and adds one more Disposable to the controller's collection.
        DisposableKt.plusAssign(faqPageController.getDisposables(), subscribe);
    }
}
