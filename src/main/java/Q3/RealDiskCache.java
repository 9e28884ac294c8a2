/*
 * Implements DiskCache over an LruCache, turning each caller key into an LruCache key and wrapping
 * LruCache editors and snapshots. Editor.commit finishes a write and reopens the entry for
 * reading, and RealSnapshot.openEditor closes a read and starts a write on the same key. Both
 * switches hold the LruCache monitor.
 */
package Q3;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Path;
import okio.ByteString;
import okio.FileSystem;
import vx.w_2;

public final class RealDiskCache implements DiskCache {

    @NotNull
    public final LruCache lruCache;
    @NotNull
    public final w_2 fileSystem2;

    public RealDiskCache(
        long maxSize,
        @NotNull Kw.b_2 dispatcher,
        @NotNull w_2 fileSystem,
        @NotNull Path directory
    ) {
        this.fileSystem2 = fileSystem;
        this.lruCache = new LruCache(
            maxSize,
            dispatcher,
            fileSystem,
            directory
        );
    }

    @Override
    @Nullable
    public final Editor get(@NotNull String key) throws IOException {
        // The key is passed through ByteString helpers with a "SHA-256" argument, and the result
        // is the LruCache key; null means LruCache gave no editor for it.
        final LruCache.Editor editor = lruCache.edit(okio.ByteString.Companion.c(key).c("SHA-256").e());
        if (editor != null) {
            return new Editor(editor);
        }
        return null;
    }

    @Override
    @Nullable
    public final RealSnapshot edit(@NotNull String key) throws IOException {

        // Uses the same key derivation as get, so both methods address the same LruCache entry for
        // a given caller key.
        final LruCache.Snapshot snapshot = lruCache.get(okio.ByteString.Companion.c(key).c("SHA-256").e());
        if (snapshot != null) {
            return new RealSnapshot(snapshot);
        }
        return null;
    }

    @NotNull
    @Override
    public final FileSystem fileSystem() {
        return fileSystem2;
    }

    public static final class Editor {

        @NotNull
        public final LruCache.Editor entry;

        public Editor(@NotNull LruCache.Editor entry) {
            this.entry = entry;
        }

        @NotNull
        public final Path newFile() throws IOException {
            // Hands out the entry's first file, the same index that getMetadata returns on a
            // snapshot.
            return entry.file(0);
        }

        public final RealSnapshot commit() throws IOException {
            final LruCache.Editor entry = this.entry;
            final LruCache lruCache = entry.this$0;
            // Completing the write and reading it back both happen under the cache's monitor, so
            // code synchronizing on the same cache cannot act between them.
            synchronized (lruCache) {
                entry.complete(true);
                // The key here is already the derived LruCache key, so lruCache.get is called
                // directly without deriving it again.
                final String key = entry.entry.key;
                final LruCache.Snapshot snapshot = lruCache.get(key);
                return snapshot != null ? new RealSnapshot(snapshot): null;
            }
        }
    }

    public static final class RealSnapshot implements DiskCache.Snapshot {

        @NotNull
        public final LruCache.Snapshot snapshot;

        public RealSnapshot(@NotNull LruCache.Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public final Editor openEditor() throws IOException {

            final LruCache.Snapshot snapshot = this.snapshot;
            final LruCache lruCache = snapshot.this$0;
            // The snapshot is closed before asking for an editor on its key, and both steps run
            // under the cache's monitor.
            synchronized (lruCache) {
                snapshot.close();
                final String str = snapshot.entry.key;
                final LruCache.Editor editor = lruCache.edit(str);
                return editor != null ? new Editor(editor) : null;
            }
        }

        @Override
        public final void close() throws IOException {
            snapshot.close();
        }

        @NotNull
        @Override
        public final Path getMetadata() {
            final LruCache.Snapshot value = this.snapshot;
            // Both path getters refuse to answer once the wrapped snapshot reports closed.
            if (value.closed) {
                throw new IllegalStateException("snapshot is closed");
            }
            // Index 0 of the entry's files is treated as metadata.
            return value.entry.files.get(0);
        }

        @NotNull
        @Override
        public final Path getData() {
            final LruCache.Snapshot value = this.snapshot;
            if (value.closed) {
                throw new IllegalStateException("snapshot is closed");
            }
            // Index 1 of the entry's files is treated as data.
            return value.entry.files.get(1);
        }
    }
}
