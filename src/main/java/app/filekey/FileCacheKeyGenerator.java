package app.filekey;

import app.request2.ImageDecodeOptions;

import java.io.File;

// Keys a file by its path, optionally followed by its last-modified time
public final class FileCacheKeyGenerator implements CacheKeyGenerator {

    public final boolean includeLastModified;

    public FileCacheKeyGenerator(boolean includeLastModified) {
        this.includeLastModified = includeLastModified;
    }

    @Override
    public final String key(Object obj, ImageDecodeOptions options) {
        File file = (File) obj;
        // With the modification time added, a rewritten file gets a new key, e.g. "/a.png:1234"
        // instead of "/a.png".
        return includeLastModified ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
