/*
 * Writes data to a file under given options, returning a boolean.
 */
package imaging;

import java.io.File;

public interface ResourceEncoder<T> {
    boolean encode(T data, File file, Options options);
}
