/*
 * Three bindings share this provider, chosen by the id given at construction. Id 0 creates the
 * swipe-and-decide eligibility API service from the Retrofit the delegate yields and throws if it
 * is null. Id 1 builds the other-settings deep-link handler from a new tabs path factory and the
 * delegate's settings paths. Any other id builds the activation repository around the incentives
 * gateway.
 */
package app.di.providers4;

import app.injection.RetrofitServices;
import app.telretix.TabsPathFactory;
import app.gardaro.XOffActivationRepository;

import com.eldarix.incentives.network.gateway.IncentivesInternalGateway;
import com.eldarix.incentives.network.gateway.IncentivesInternalGatewayImpl_Factory;
import com.eldarix.superapp.network.swipeAndDecideUxEligible.SwipeAndDecideUxEligibleApiService;

import retrofit2.Retrofit;

import settings.deeplinks.OtherSettingsDeepLinkHandler;
import settings.ui.SettingsNavigationComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SwipeAndDecideServiceProvider implements Provider {

  public final int $id;
  public final Provider delegate;

  public SwipeAndDecideServiceProvider(Provider delegate, int id) {
    this.$id = id;
    this.delegate = delegate;
  }

  @Override public final Object get() {
    switch ($id) {
      case 0: {
        SwipeAndDecideUxEligibleApiService service = (SwipeAndDecideUxEligibleApiService) RetrofitServices.create(
            (Retrofit) delegate.get(), "retrofit", SwipeAndDecideUxEligibleApiService.class, "create(...)");
        Preconditions.checkNotNull(service);
        return service;
      }
      case 1: {
        TabsPathFactory pathFactory = new TabsPathFactory();
        SettingsNavigationComponent settingsPaths = (SettingsNavigationComponent) delegate.get();
        return new OtherSettingsDeepLinkHandler(pathFactory, settingsPaths);
      }
      default: {
        // Unlike the other branches, this one casts the delegate itself rather than what it
        // yields, so the delegate must be the gateway factory, whose get supplies the gateway.
        IncentivesInternalGateway gateway = ((IncentivesInternalGatewayImpl_Factory) delegate).get();
        return new XOffActivationRepository(gateway);
      }
    }
  }
}
