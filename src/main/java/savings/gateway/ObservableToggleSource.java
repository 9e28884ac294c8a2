package savings.gateway;

import com.eldarix.savings.v2.api.models.SavingsAccountState;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;

/**
 * Whether the user has a savings account, and in which state; forceUpdate asks for a fresh fetch.
 */
public interface ObservableToggleSource {

    @NotNull
    Single<Optional<SavingsAccountState>> observeStatus(boolean forceUpdate);
}
