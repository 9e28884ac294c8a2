/*
 * Converts AffirmKillswitchRequest to and from a JSON object keyed device_id, system_name,
 * gate_names, user_ari and app_version. fromJson matches names by index against the options table,
 * throws on an explicit null for any non-nullable field, and clears mask bit 1 only when
 * system_name was read. With that bit cleared, the constructor is called directly; otherwise a
 * cached, reflectively found default-argument constructor receives the mask so systemName takes
 * its default. toJson writes all five keys in table order.
 */
package com.eldarix.experimentation.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.lang.reflect.Constructor

internal class AffirmKillswitchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmKillswitchRequest>() {
    /**
     * Order matters: each index is the selectName result handled by the when branches below, and
     * index 1 is also the mask bit for system_name.
     */
    private val options = JsonReader.Options.of(
        "device_id",
        "system_name",
        "gate_names",
        "user_ari",
        "app_version",
    )

    /**
     * Shared by device_id, system_name and app_version, while user_ari uses its own adapter.
     */
    private val stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "deviceId", "adapter(...)")
    private val gateNamesAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "gateNames", "adapter(...)")
    private val userAriAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "userAri", "adapter(...)")

    @Volatile
    var constructorRef: Constructor<AffirmKillswitchRequest>? = null

    override fun toString() = SentryMessageHelper.buildWithCapacity(
        45, "GeneratedJsonAdapter(AffirmKillswitchRequest)",
        "toString(...)",
    )
    override fun fromJson(reader: JsonReader): AffirmKillswitchRequest? {
        var deviceId: String? = null
        var systemName: String? = null
        var gateNames: List<String>? = null
        var userAri: String? = null
        var appVersion: String? = null

        // Bit 1 is cleared once system_name, which has a default value, was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null throws unexpectedNull here, whereas an absent key is reported
                // later by missingProperty.
                0 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "device_id", reader)

                1 -> {
                    systemName = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("systemName", "system_name", reader)
                    // -3 is ~2, so this clears bit 1, matching the system_name index in options.
                    mask0 = mask0 and -3
                }

                2 -> gateNames = this.gateNamesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gateNames", "gate_names", reader)

                // No null check, so an explicit null and an absent key both leave userAri null.
                3 -> userAri = this.userAriAdapter.fromJson(reader)

                4 -> appVersion = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appVersion", "app_version", reader)

                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 AND -3 is -3, so this holds exactly when system_name was read.
        return if (mask0 == -3) {
            if (deviceId == null) throw Util.missingProperty("deviceId", "device_id", reader)
            if (gateNames == null) throw Util.missingProperty("gateNames", "gate_names", reader)
            if (appVersion == null) throw Util.missingProperty("appVersion", "app_version", reader)

            AffirmKillswitchRequest(
                deviceId,
                systemName as String,
                gateNames,
                userAri,
                appVersion,
            )
        } else {
            // Reached only when system_name was absent: mask0 stays -1, bit 1 is set, and the
            // default-argument constructor substitutes "Android" for the null systemName passed to
            // it.
            val constructor = this.constructorRef
                ?: AffirmKillswitchRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            if (deviceId == null) throw Util.missingProperty("deviceId", "device_id", reader)
            if (gateNames == null) throw Util.missingProperty("gateNames", "gate_names", reader)
            if (appVersion == null) throw Util.missingProperty("appVersion", "app_version", reader)

            constructor.newInstance(
                deviceId,
                systemName,
                gateNames,
                userAri,
                appVersion,
                mask0,
                null,
            )
        }
    }

    /**
     * systemName is always written, so a defaulted "Android" appears explicitly in the output.
     */
    override fun toJson(writer: JsonWriter, value: AffirmKillswitchRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("device_id")
        this.stringAdapter.toJson(writer, value.deviceId)
        writer.name("system_name")
        this.stringAdapter.toJson(writer, value.systemName)
        writer.name("gate_names")
        this.gateNamesAdapter.toJson(writer, value.gateNames)
        writer.name("user_ari")
        this.userAriAdapter.toJson(writer, value.userAri)
        writer.name("app_version")
        this.stringAdapter.toJson(writer, value.appVersion)
        writer.endObject()
    }
}
