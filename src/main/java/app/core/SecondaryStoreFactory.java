/*
 * Assembles a new FileChooserHandler on each get() call from a relay of activity results, a
 * FilePermissionManager built by ActivityStoreFactory, and a File from ShareCacheDirProvider. It
 * passes the same fixed string that CentralStoreFactory gives its client.
 */
package app.core;

import app.di2.ShareCacheDirProvider;
import dagger.internal.Provider;
import permissions.ActivityResult;
import app.rx.subjects.EventRelay;

import java.io.File;

public final class SecondaryStoreFactory implements Provider {
    public final ActivityStoreFactory stateProvider;

    public final ShareCacheDirProvider fileProvider;

    public final Provider<EventRelay<ActivityResult>> sessionProvider;

    public SecondaryStoreFactory(Provider sessionProvider, ActivityStoreFactory stateProvider, ShareCacheDirProvider fileProvider) {
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
        this.fileProvider = fileProvider;
    }

    @Override
    public final Object get() {
        EventRelay<ActivityResult> relay = sessionProvider.get();
        // ActivityStoreFactory.get always constructs a new FilePermissionManager, so the handlers
        // from two get() calls never share a manager.
        FilePermissionManager permissionManager = (FilePermissionManager) stateProvider.get();
        File file = (File) fileProvider.get();
        return new FileChooserHandler(relay, permissionManager, "com.example.central", file);
    }
}
