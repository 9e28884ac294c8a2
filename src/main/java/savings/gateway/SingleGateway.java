package savings.gateway;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Same fetch as AccountSettingsSource, but the raw Single leaves callers to cast the item.
 */
public interface SingleGateway {

    @NotNull
    Single fetchAccountSettings();
}
