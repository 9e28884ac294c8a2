/*
 * One provider class serves two bindings, chosen by the kind passed at construction. Kind 0 builds
 * an IncentiveNavigationHandler from a User2, and any other kind creates a
 * NotificationCenterApiService from a Retrofit. The single provider field holds whichever
 * dependency that kind needs.
 */
package app.notificationcenter.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.injection.RetrofitServices;
import app.telretix.TabsPathFactory;
import app.user2.User2;

import com.eldarix.superapp.network.notificationcenter.NotificationCenterApiService;


import retrofit2.Retrofit;

public final class NotificationCenterModuleProvider implements Provider {

  public final int kind;
  public final Provider provider;

  public NotificationCenterModuleProvider(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        TabsPathFactory pathFactory = new TabsPathFactory();
        User2 user = (User2) provider.get();
        return new IncentiveNavigationHandler(pathFactory, user);
      // Any kind other than 0, for example 1 or -1, lands here, so provider must then supply a
      // Retrofit.
      default:
        NotificationCenterApiService notificationCenterApiService =
            (NotificationCenterApiService) RetrofitServices.createService((Retrofit) provider.get(),
                "retrofit", NotificationCenterApiService.class, "create(...)");
        // checkNotNull throws if the created service is null, so get never returns null here.
        Preconditions.checkNotNull(notificationCenterApiService);
        return notificationCenterApiService;
    }
  }
}
