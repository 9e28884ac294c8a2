package app.notificationcenter.di;

import app.di.Preconditions2;
import app.di.Provider2;
import app.injection.RetrofitServices;
import app.telretix.TabsPathFactory;
import app.user2.User2;

import com.eldarix.superapp.network.notificationcenter.NotificationCenterApiService;

import inject.InstanceProvider;

import retrofit2.Retrofit;

public final class NotificationCenterModuleProvider implements Provider2 {

  public final int kind;
  public final InstanceProvider provider;

  public NotificationCenterModuleProvider(InstanceProvider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // kind 0 builds the incentive navigation handler from a User2; every other value builds the
    // API service from a Retrofit.
    switch (kind) {
      case 0:
        TabsPathFactory pathFactory = new TabsPathFactory();
        User2 user = (User2) provider.get();
        return new IncentiveNavigationHandler(pathFactory, user);
      default:
        NotificationCenterApiService notificationCenterApiService =
            (NotificationCenterApiService) RetrofitServices.createService((Retrofit) provider.get(),
                "retrofit", NotificationCenterApiService.class, "create(...)");
        // A null service fails here at creation, not at its first call.
        Preconditions2.checkNotNull(notificationCenterApiService);
        return notificationCenterApiService;
    }
  }
}
