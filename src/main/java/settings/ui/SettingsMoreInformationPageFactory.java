/*
 * Creates a SettingsMoreInformationPage for layout inflation, resolving its navigation host, FAQ
 * controller and RefWatcher providers on each createView call.
 */
package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.settings.SettingsMoreInformationPage;
import dagger.internal.Provider;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class SettingsMoreInformationPageFactory implements ViewCreator {
    public final Provider contextProvider;
    public final Provider faqProvider;
    public final Provider<com.squareup.leakcanary.RefWatcher> routerProvider;

    public SettingsMoreInformationPageFactory(Provider contextProvider, Provider faqProvider, Provider<com.squareup.leakcanary.RefWatcher> routerProvider) {
        this.contextProvider = contextProvider;
        this.faqProvider = faqProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attributeSet) {
        // The fourth argument is a fixed string literal, the same for every page built. The
        // contextProvider result is cast to NavigationHost and the faqProvider result to
        // MoreInfoFaqPageController.
        return new SettingsMoreInformationPage(
                context,
                attributeSet,
                (NavigationHost) this.contextProvider.get(),
                "3.402.1",
                (MoreInfoFaqPageController) this.faqProvider.get(),
                this.routerProvider.get()
        );
    }
}
