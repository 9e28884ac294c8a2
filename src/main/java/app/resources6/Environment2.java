/*
 * Enumerates deployment environments. Each constant carries a tracking switch, two tracking-ID
 * strings and an internal-request flag, and env fixes the active one. All constants start with the
 * same base and cache addresses. getBaseUrl picks the cache address for mapping requests when the
 * mapping-cache feature toggle is on, and the base address otherwise.
 */
package app.resources6;

import app.autofill.FeatureToggles;
import app.autofill.FillrSdk;

public enum Environment2 {
    PROD(true, "UA-PLACEHOLDER-1", "UA-PLACEHOLDER-2", false),
    QA(true, "UA-PLACEHOLDER-3", "UA-PLACEHOLDER-4", true),
    DEV(true, "UA-PLACEHOLDER-3", "UA-PLACEHOLDER-4", true);

    public static final String GOOGLE_MAPS_API = "https://maps.googleapis.com/maps/api";

    private String mBaseUrl = "https://api.quatalor.com";
    private String mCacheUrl = "https://cache.quatalor.com";

    private final String mSandboxUrl = "https://sandbox.quatalor.com";

    private boolean isTracking;
    private String mUAFillrApp;
    private String mUABrowserSDK;
    private boolean isInternalRequest;
    /**
     * Fixed to PROD when the class loads. Code reading env.getTrackingStatus() and similar getters
     * gets the PROD values.
     */
    public static final Environment2 env = PROD;

    Environment2(boolean trackingStatus, String uaFillrApp, String uaBrowserSDK, boolean isInternalRequest)
    {
        isTracking = trackingStatus;
        mUAFillrApp = uaFillrApp;
        mUABrowserSDK = uaBrowserSDK;
        this.isInternalRequest = isInternalRequest;
    }

    public String getBaseUrl() {
        return getBaseUrl(false);
    }

    public boolean getTrackingStatus() {
        return isTracking;
    }

    public String getUABrowserSDK() {
        return mUABrowserSDK;
    }

    public String getUAFillrApp() {
        return mUAFillrApp;
    }

    public boolean isInternalRequest() {
        return isInternalRequest;
    }

    public String getBaseUrl(boolean forMappingRequest) {
        if (FillrSdk.getInstance() != null) {
            FillrSdk.getInstance().getClass();
        }
        if (forMappingRequest) {
            // For mapping requests the feature-toggle instance must exist, because getClass()
            // throws on null.
            FeatureToggles.getInstance().getClass();
            // Example: getBaseUrl(true) with the toggle on returns mCacheUrl. getBaseUrl(false),
            // or a toggle that is off, falls through to mBaseUrl.
            if (FeatureToggles.checkWithUrl("MappingCache", null)) {
                return this.mCacheUrl;
            }
        }
        return this.mBaseUrl;
    }

    public static boolean isRakuten() {
        return false;
    }
}
