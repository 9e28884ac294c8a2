/*
 * Persists device and install identifiers and a push token in shared preferences, and keeps the
 * device id header and the decoded device id in memory. The device id is not stored on its own.
 * setAdvertisingId saves a Base64 JSON header, and getDeviceId decodes the device_id field from it
 * on first use. The push token is saved with an expiry time and is withheld once the clock passes
 * it.
 */
package app.storage2

import android.content.SharedPreferences
import android.util.Base64
import app.prefs.nullableLongPref
import app.prefs.stringPref
import app.prefs.stringWithDefaultPref
import datetime.Clock
import datetime.plusHours
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

class DeviceTrackerStore(private val sharedPreferences: SharedPreferences, private val clock: Clock) : DeviceIdentityStore {

    private val deviceIdHeaderPreference = stringPref(sharedPreferences, "deviceIdHeader", migrate = true)
    private var _persistentDeviceIdHeader by deviceIdHeaderPreference

    private val clientIdHeaderPreference = stringPref(sharedPreferences,  "clientIdHeaderEncrypted", migrate = true)
    private var clientIdHeader by clientIdHeaderPreference

    private val trackerExpirationPreference = nullableLongPref(sharedPreferences, "device_tracker_expiration")
    private var _deviceTrackerExpiration by trackerExpirationPreference

    private val trackerPreference = stringWithDefaultPref(sharedPreferences, "device_tracker")
    private var _deviceTracker: String? by trackerPreference

    companion object {

        /**
         * The `deviceIdHeader` is a Base64 encoded JSON byte array which contains the `Device Id`.
         *
         * @param deviceIdHeader Base64 encoded JSON byte array.
         * @return The `device_id`, or null if it is missing.
         */
        private fun decodeDeviceId(deviceIdHeader: String?): String? {
            if (deviceIdHeader == null) {
                return null
            }
            // Only a JSON failure, including a missing device_id key, turns into null below; a
            // failure inside Base64.decode is not caught here.
            val outputJson = String(Base64.decode(deviceIdHeader, Base64.DEFAULT), Charsets.UTF_8)
            return try {
                JSONObject(outputJson).getString("device_id")
            } catch (e: JSONException) {
                null
            }
        }
    }

    /**
     * Both caches start empty, and a null cache makes the next getter read again, so a stored
     * header that is null or cannot be decoded is read again on every call.
     */
    private var cachedDeviceId: String? = null
    private var cachedDeviceIdHeader: String? = null

    override fun getAdvertisingId(): String? {
        if (cachedDeviceIdHeader == null) {
            cachedDeviceIdHeader = _persistentDeviceIdHeader
        }
        return cachedDeviceIdHeader
    }

    /**
     * Updates both caches and the stored header together, so getDeviceId never decodes an older
     * header.
     */
    override fun setAdvertisingId(value: String?) {
        cachedDeviceIdHeader = value
        cachedDeviceId = decodeDeviceId(value)
        _persistentDeviceIdHeader = value
    }

    override fun getInstallId(): String? = clientIdHeader

    override fun setInstallId(value: String?) {
        clientIdHeader = value
    }

    override fun getDeviceId(): String? {
        if (cachedDeviceId == null) {
            cachedDeviceId = decodeDeviceId(getAdvertisingId())
        }
        return cachedDeviceId;
    }

    override fun getPushToken(): String? {
        // Example: a token set at time T expires at T plus 86,400,000 ms. At exactly that moment
        // it is still returned, and one millisecond later the result is null.
        val currentTimestamp = clock.currentMillis()
        val deviceTrackerExpiration = _deviceTrackerExpiration
        return if (deviceTrackerExpiration == null || currentTimestamp > deviceTrackerExpiration) {
            null
        } else {
            _deviceTracker
        }
    }

    /**
     * Removes the install id and push token entries; the stored device id header and both
     * in-memory caches stay as they are.
     */
    override fun clear() {
        setInstallId(null)
        sharedPreferences.edit().remove("clientIdHeader").remove("clientIdHeaderEncrypted").remove("device_tracker")
            .remove("device_tracker_expiration").apply()
    }

    override fun setPushToken(value: String?) {
        val deviceTrackerExpiration = Date().plusHours(24).time
        _deviceTrackerExpiration = deviceTrackerExpiration
        _deviceTracker = value
    }
}
