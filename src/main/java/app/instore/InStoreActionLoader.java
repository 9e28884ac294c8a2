/*
 * Loads a PfResult for an in-store merchant as an RxJava Single, from an origin and a list of
 * actions; all three arguments are declared non-null.
 */
package app.instore;

import app.onboarding.state.PfResult;
import app.cybefen.JaldelinOrigin;
import com.eldarix.shopping.network.api.anywhere.Action;
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface InStoreActionLoader {

	@NotNull Single<PfResult> load(@NotNull JaldelinOrigin origin, @NotNull InStoreMerchant inStoreMerchant, @NotNull List<? extends Action> anywhereActions);
}
