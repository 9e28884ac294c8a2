/*
 * Contract for a tap-and-pay token store using Google Pay TokenInfo. It covers removing a token,
 * observing, listing and fetching tokens by id, registering a listener with Stripe Google Pay
 * params, and checking an id against a supplied token list.
 */
package app.token.result;

import com.google.android.gms.tapandpay.issuer.TokenInfo;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TapAndPayTokenStore {

    public void removeToken(@NotNull String tokenId);

    @NotNull
    public Observable<TokenResponse> observeTokens();

    @NotNull
    public Single<List<TokenInfo>> listTokens();

    public void registerListener(@NotNull StripeGooglePayParams params);

    public boolean isTokenInWallet(@NotNull String tokenId, @NotNull List tokens);

    @NotNull
    public Single<String> fetchToken(@NotNull String tokenId);
}
