/*
 * Serves two bindings from one delegate, chosen by id: id 0 wraps the SharedPreferences the
 * delegate yields in a StableIdProvider, and any other id creates the TorleTraService from the
 * Retrofit it yields, throwing if that is null. The delegate must yield the type its id expects.
 */
package app.torletra;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.inject.InstanceProvider;
import app.injection.RetrofitServices;

import android.content.SharedPreferences;

import com.eldarix.shopping.network.recentmerchants.TorleTraService;

import retrofit2.Retrofit;

public final class TorleTraProvider implements Provider {

  public final int $id;
  public final InstanceProvider delegate;

  public TorleTraProvider(InstanceProvider delegate, int id) {
    this.$id = id;
    this.delegate = delegate;
  }

  @Override public final Object get() {
    switch ($id) {
      case 0: {
        SharedPreferences prefs = (SharedPreferences) delegate.get();
        return new StableIdProvider(prefs);
      }
      default: {
        TorleTraService service = (TorleTraService) RetrofitServices.create((Retrofit) delegate.get(),
            "retrofit", TorleTraService.class, "create(...)");
        Preconditions.checkNotNull(service);
        return service;
      }
    }
  }
}
