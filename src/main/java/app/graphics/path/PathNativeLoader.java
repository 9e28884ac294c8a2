/*
 * Loads the named native library once, when the class first initializes.
 */
package app.graphics.path;

public abstract class PathNativeLoader {
    static {
        System.loadLibrary("androidx.graphics.path");
    }
}
