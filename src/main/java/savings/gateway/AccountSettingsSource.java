/*
 * Supplies account settings as an RxJava Single, which emits one AccountSettingsState or an error.
 */
package savings.gateway;

import com.eldarix.savings.v2.api.models.AccountSettingsState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface AccountSettingsSource {
    @NotNull
    Single<AccountSettingsState> fetchAccountSettings();
}
