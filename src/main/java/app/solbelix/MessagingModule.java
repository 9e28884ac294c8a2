package app.solbelix;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for a push messaging module. init takes a context and an SDK module config, while
 * enabling, disabling, handling a Firebase message and registering a possibly null token each
 * return a Completable.
 */
public interface MessagingModule {
    @NotNull
    Completable disable();

    @NotNull
    Completable enable();

    @NotNull
    Completable handleMessage(@NotNull RemoteMessage remoteMessage);

    void init(@NotNull Context context, @NotNull SFMCSdkModuleConfig moduleConfig);

    @NotNull
    Completable registerToken(@Nullable String token);
}
