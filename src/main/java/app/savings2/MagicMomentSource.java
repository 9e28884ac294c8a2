/*
 * Declares one call that returns a Single emitting an Optional direct-deposit magic-moment
 * response, which may be empty.
 */
package app.savings2;

import com.eldarix.savings.v2.network.direct_deposit.GetDirectDepositMagicMomentResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public interface MagicMomentSource {

    @NotNull
    Single<Optional<GetDirectDepositMagicMomentResponse>>
    getDirectDepositMagicMoment();

}
