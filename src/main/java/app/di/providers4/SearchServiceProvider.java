/*
 * Serves two bindings from one class, chosen by the id fixed at construction. With id 0, get
 * creates the search API service from the Retrofit the delegate yields and throws if it is null.
 * With any other id, it builds the name change deep-link handler from a new tabs path factory and
 * the settings paths. Nothing is cached, so each call builds anew.
 */
package app.di.providers4;

import app.injection.RetrofitServices;

import app.telretix.TabsPathFactory;

import com.eldarix.superapp.network.search.SearchApiService;

import retrofit2.Retrofit;

import settings.deeplinks.NameChangeDeepLinkHandler;
import settings.ui.SettingsNavigationComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchServiceProvider implements Provider {

  public final int $id;
  public final Provider delegate;

  public SearchServiceProvider(Provider delegate, int id) {
    this.$id = id;
    this.delegate = delegate;
  }

  @Override public final Object get() {
    switch ($id) {
      case 0: {
        SearchApiService service = (SearchApiService) RetrofitServices.create((Retrofit) delegate.get(),
            "retrofit", SearchApiService.class, "create(...)");
        Preconditions.checkNotNull(service);
        return service;
      }
      // This branch casts what delegate yields to the settings paths, so a delegate passed with a
      // non-zero id must yield them.
      default: {
        TabsPathFactory pathFactory = new TabsPathFactory();
        SettingsNavigationComponent settingsPaths = (SettingsNavigationComponent) delegate.get();
        return new NameChangeDeepLinkHandler(pathFactory, settingsPaths);
      }
    }
  }
}
