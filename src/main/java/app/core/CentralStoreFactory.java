/*
 * Assembles a new CameraWebChromeClient on each get() call from an analytics tracker, a relay of
 * activity results, a PermissionHost built by ActivityViewModelFactory, and a File from
 * ShareCacheDirProvider. Each call asks every provider again, so nothing is shared between calls
 * unless a provider shares it.
 */
package app.core;

import analytics.CombinedAnalyticsTracker;
import app.di2.ShareCacheDirProvider;
import dagger.internal.Provider;
import permissions.ActivityResult;
import app.rx.subjects.EventRelay;

import java.io.File;

public final class CentralStoreFactory implements Provider {
    public final Provider clientProvider;

    public final ActivityViewModelFactory configProvider;

    public final ShareCacheDirProvider fileProvider;

    public final Provider<EventRelay<ActivityResult>> sessionProvider;

    /**
     * The parameter order is tracker, relay, host factory, then file provider, which differs from
     * the order the fields are declared in.
     */
    public CentralStoreFactory(Provider clientProvider, Provider sessionProvider, ActivityViewModelFactory configProvider, ShareCacheDirProvider fileProvider) {
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.fileProvider = fileProvider;
    }

    @Override
    public final Object get() {
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) clientProvider.get();
        EventRelay<ActivityResult> relay = sessionProvider.get();
        PermissionHost permissionHost = (PermissionHost) configProvider.get();
        File file = (File) fileProvider.get();
        // The fixed string is the same one SecondaryStoreFactory passes to FileChooserHandler.
        return new CameraWebChromeClient(tracker, relay, permissionHost, "com.example.central", file);
    }
}
