/*
 * One provider class serves three bindings, chosen by the id passed at construction. Id 0 builds
 * the copy API service from the Retrofit the delegate yields and throws if it is null. Id 1 builds
 * the notifications deep-link handler from a new tabs path factory and the settings paths the
 * delegate yields. Any other id builds the activation repository around the XOff API service. The
 * delegate must match the id, since each branch casts the delegate or its result.
 */
package app.di.providers4;

import app.incentives.providers.XOffApiServiceProvider;
import app.injection.RetrofitServices;
import app.telretix.TabsPathFactory;
import app.gardaro.AddUserToActivationRepository;

import com.eldarix.incentives.network.xoff.XOffApiService;
import com.eldarix.superapp.network.copy.CopyApiService;

import retrofit2.Retrofit;

import settings.deeplinks.NotificationsDeepLinkHandler;
import settings.ui.SettingsNavigationComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CopyServiceProvider implements Provider {

  public final int $id;
  public final Provider delegate;

  public CopyServiceProvider(Provider delegate, int id) {
    this.$id = id;
    this.delegate = delegate;
  }

  @Override public final Object get() {
    switch ($id) {
      case 0: {
        CopyApiService service = (CopyApiService) RetrofitServices.create((Retrofit) delegate.get(),
            "retrofit", CopyApiService.class, "create(...)");
        Preconditions.checkNotNull(service);
        return service;
      }
      case 1: {
        TabsPathFactory pathFactory = new TabsPathFactory();
        SettingsNavigationComponent settingsPaths = (SettingsNavigationComponent) delegate.get();
        return new NotificationsDeepLinkHandler(pathFactory, settingsPaths);
      }
      default: {
        XOffApiService service = (XOffApiService) ((XOffApiServiceProvider) delegate).get();
        return new AddUserToActivationRepository(service);
      }
    }
  }
}
