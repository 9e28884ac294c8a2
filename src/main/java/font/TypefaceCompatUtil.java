/*
 * Provides static helpers for font loading. They create a uniquely named temp file in the app
 * cache, copy a stream or raw resource into it, and memory-map a font reached by content Uri.
 * Failures come back as false or null rather than as an IOException. Streams are closed in finally
 * or try-with-resources blocks.
 */
package font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class TypefaceCompatUtil {
    /**
     * Null is ignored. An IOException from close is swallowed, so a failing close does not change
     * the caller's result.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * If openRawResource throws, inputStream is still null and closeQuietly skips it.
     */
    public static boolean writeResourceToFile(File file, Resources resources, int i) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(i);
            return copyToFile(inputStream, file);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean copyToFile(InputStream inputStream, File file) {
        // Allows disk writes under StrictMode on this thread for the copy. The finally block
        // restores the saved policy on every exit.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // The false flag opens the file for overwrite, not append, so any earlier content is
            // replaced.
            fileOutputStream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file, false), file, false);
            // Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte stream is
            // written as 1024, 1024 and 452 bytes, then the method returns true.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    return true;
                }
            }
        } catch (IOException e) {
            // A read or write failure returns false. The partly written file is left for the
            // caller to delete.
            SentryLogcatAdapter.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    /**
     * Returns null when the context has no cache directory, or when none of the 100 candidate
     * names can be created.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Names take the form .font<pid>-<tid>-<n>, for example .font1234-5678-0, so each process
        // and thread draws from its own range of names.
        StringBuilder builder = new StringBuilder(".font");
        builder.append(Process.myPid());
        builder.append("-");
        builder.append(Process.myTid());
        builder.append("-");
        String prefix = builder.toString();
        // Tries up to 100 numbered names until one can be created.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Maps the whole file read-only, from offset 0 to the channel size. Returns null if the
     * resolver gives no descriptor or if an IOException occurs.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // The descriptor and the stream both close when the method returns. The returned mapping
        // stays valid after its channel closes.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
            try (FileInputStream stream = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(fileDescriptor), fileDescriptor)) {
                FileChannel channel = stream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
