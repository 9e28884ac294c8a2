package app.di2;

import android.content.Context;

import java.io.File;

import dagger.internal.Factory;

/**
 * Provides the application's cache directory, where files handed to other apps are written.
 */
public final class ShareCacheDirProvider implements Factory<File> {
    public final Context context;

    public ShareCacheDirProvider(Context context) {
        this.context = context;
    }

    @Override
    public File get() {
        return context.getCacheDir();
    }
}
