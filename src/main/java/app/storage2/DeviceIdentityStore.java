/*
 * Clearable store of four nullable identifiers. Three of them have setters that accept null, while
 * getDeviceId has no setter in this interface.
 */
package app.storage2;

import app.core.Clearable;

import org.jetbrains.annotations.Nullable;

public interface DeviceIdentityStore extends Clearable {
    @Nullable
    String getPushToken();

    @Nullable
    String getAdvertisingId();

    @Nullable
    String getInstallId();

    @Nullable
    String getDeviceId();

    void setPushToken(@Nullable String token);

    void setAdvertisingId(@Nullable String id);

    void setInstallId(@Nullable String id);
}
