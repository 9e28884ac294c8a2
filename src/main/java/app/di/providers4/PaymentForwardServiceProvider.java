/*
 * One provider class serves two bindings, picked by the id given at construction. Id 0 creates the
 * payment forward API service from the Retrofit the delegate yields and throws if the result is
 * null. Every other id builds the mailing address deep-link handler from a fresh tabs path factory
 * and the delegate's settings paths. Each get call creates a new object.
 */
package app.di.providers4;

import app.injection.RetrofitServices;

import com.eldarix.superapp.network.paymentforward.PaymentForwardApiService;

import retrofit2.Retrofit;

import app.telretix.TabsPathFactory;

import settings.deeplinks.MailingAddressDeepLinkHandler;
import settings.ui.SettingsNavigationComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentForwardServiceProvider
    implements Provider {

  public final int $id;
  public final Provider delegate;

  public PaymentForwardServiceProvider(Provider delegate, int id) {
    this.$id = id;
    this.delegate = delegate;
  }

  @Override public final Object get() {
    switch ($id) {
      case 0: {
        PaymentForwardApiService service = (PaymentForwardApiService) RetrofitServices.create((Retrofit) delegate.get(),
            "retrofit", PaymentForwardApiService.class, "create(...)");
        Preconditions.checkNotNull(service);
        return service;
      }
      // Here delegate must yield the settings paths, or the cast throws ClassCastException.
      default: {
        TabsPathFactory pathFactory = new TabsPathFactory();
        SettingsNavigationComponent settingsPaths = (SettingsNavigationComponent) delegate.get();
        return new MailingAddressDeepLinkHandler(pathFactory, settingsPaths);
      }
    }
  }
}
