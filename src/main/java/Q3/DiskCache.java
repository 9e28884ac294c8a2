/*
 * Defines a disk cache contract, its Snapshot view of a stored entry, and a Builder that sizes and
 * creates a RealDiskCache. A caller sets directory, and optionally maxSizeRatio, then calls build,
 * which measures the volume holding the directory to pick a byte budget. build passes that budget,
 * the file system and the dispatcher to RealDiskCache. get returns an Editor for a key, edit
 * returns a RealSnapshot, and Snapshot.openEditor moves from reading an entry to writing it.
 */
package Q3;

import android.os.StatFs;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Path;
import okio.FileSystem;
import vx.w_2;

public interface DiskCache {

    @Nullable
    RealDiskCache.Editor get(@NotNull String key) throws IOException;

    @Nullable
    RealDiskCache.RealSnapshot edit(@NotNull String key) throws IOException;

    @NotNull
    FileSystem fileSystem();

    public interface Snapshot extends Closeable {

        @Nullable
        RealDiskCache.Editor openEditor() throws IOException;

        @NotNull
        Path getMetadata();

        @NotNull
        Path getData();
    }

    public final class Builder {

        @Nullable
        public Path directory;
        public final long minSize = 10485760; // 10 MB
        public final long maxSize = 262144000; // 250 MB
        @NotNull
        public final w_2 fileSystem = okio.FileSystem.SYSTEM;
        @NotNull
        public final Kw.b_2 dispatcher = Kw.b_2.e;
        /**
         * Share of the volume's total bytes given to the cache; with directory, it is one of the
         * only two fields build reads that are not final.
         */
        public double maxSizeRatio = 0.02;

        @NotNull
        public final RealDiskCache build() {
            final Path directory = this.directory;
            if (directory == null) {
                throw new IllegalStateException("directory == null");
            }
            long calculatedSize;
            // A ratio of zero or below skips the disk query entirely and gives a budget of 0.
            if (maxSizeRatio > 0.0) {
                try {
                    final File file = directory.e();
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    long blockCount = statFs.getBlockCountLong();
                    long blockSize = statFs.getBlockSizeLong();
                    // Total volume bytes are block count times block size; a 1 GiB volume gives
                    // 1,073,741,824 × 0.02 = 21,474,836 bytes, which lies inside the bounds and is
                    // kept.
                    calculatedSize = (long) (maxSizeRatio * blockCount * blockSize);
                    // A 64 GiB volume gives about 1.37 billion bytes, so it is clamped down to the
                    // 250 MB ceiling.
                    calculatedSize = RangesKt.coerceIn(calculatedSize, minSize, maxSize);
                } catch (Exception ignored) {
                    // Any failure while creating the directory or querying StatFs falls back to
                    // the 10 MB floor instead of failing build.
                    calculatedSize = minSize;
                }
            } else {
                calculatedSize = 0;
            }
            return new RealDiskCache(
                calculatedSize,
                dispatcher,
                fileSystem,
                directory
            );
        }
    }
}
