package sdk.ext;

import android.os.ext.SdkExtensions;

/**
 * The argument is passed straight through, and the result is read again on every call with nothing
 * cached.
 */
public final class ExtensionVersion {
    /**
    * Reads the AD_SERVICES extension version.
    */
    public static int readVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
