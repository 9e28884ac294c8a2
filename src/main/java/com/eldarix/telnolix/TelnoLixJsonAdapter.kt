/*
 * Converts a TelnoLix object to and from a JSON object, handing each field to a Moshi adapter that
 * is fetched once when the adapter is built. fromJson reads keys in any order and matches each one
 * by its index in options. It keeps every value in a local variable and records in a bitmask which
 * of six optional keys were read. When all six were read, it calls the TelnoLix constructor
 * directly. Otherwise it calls the Kotlin defaults constructor through reflection, passing the
 * mask so that absent parameters take their declared defaults.
 */
package com.eldarix.telnolix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.mobile.faq.network.api.models.ContextualFAQ
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes TelnoLix under the snake_case keys in options. telnolix_id,
 * allbanks_cdn_url, kibana_endpoint and versioning are required; the other keys may be absent.
 */
public class TelnoLixJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelnoLix>() {
    /**
     * selectName returns the position of the matched key in this list, so the numbered branches in
     * fromJson depend on this exact order. A new key must be appended here and given the next
     * index in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "telnolix_id",
        "allbanks_cdn_url",
        "blocked_terms",
        "kibana_endpoint",
        "killswitch",
        "suspicious_terms",
        "versioning",
        "contextual_faqs",
        "android_min_sdk_supported",
        "confirmation_regex_strings",
        "purchase_detection_config_url",
    )

    /**
     * One String adapter serves telnolix_id, allbanks_cdn_url and kibana_endpoint. Each use does
     * its own null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "telnoLixId",
    )

    /**
     * This one adapter serves both blocked_terms and suspicious_terms. MutableList::class.java is
     * java.util.List, so the requested type is List<String>.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "blockedTerms",
    )

    private val killswitchAdapter: JsonAdapter<TelnoLix.Killswitch> = moshi.adapter(
        TelnoLix.Killswitch::class.java,
        emptySet(),
        "killswitch",
    )

    private val versioningAdapter: JsonAdapter<TelnoLix.Versioning> = moshi.adapter(
        TelnoLix.Versioning::class.java,
        emptySet(),
        "versioning",
    )

    private val contextualFaqAdapter: JsonAdapter<ContextualFAQ> = moshi.adapter(
        ContextualFAQ::class.java,
        emptySet(),
        "contextualFAQ",
    )

    private val androidMinSdkSupportedAdapter: JsonAdapter<TelnoLix.AndroidMinSdkSupported> = moshi.adapter(
        TelnoLix.AndroidMinSdkSupported::class.java,
        emptySet(),
        "androidMinSdkSupported",
    )

    private val stringMapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "confirmationRegexStrings",
    )

    /**
     * This is separate from stringAdapter because purchase_detection_config_url is optional: a
     * null result is stored rather than rejected.
     */
    private val purchaseDetectionUrlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "purchaseDetectionConfigUrl",
    )

    /**
     * Holds the reflected defaults constructor after its first lookup, so getDeclaredConstructor
     * normally runs once per adapter. Volatile makes the stored value visible to other threads;
     * two threads racing on it both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TelnoLix>? = null

    override fun fromJson(reader: JsonReader): TelnoLix {
        var telnoLixId: String? = null
        var banksUrl: String? = null
        var blockedTerms: List<String>? = null
        var kibanaEndpoint: String? = null
        var killswitch: TelnoLix.Killswitch? = null
        var suspiciousTerms: List<String>? = null
        var versioning: TelnoLix.Versioning? = null
        var contextualFaq: ContextualFAQ? = null
        var androidMinSdkSupported: TelnoLix.AndroidMinSdkSupported? = null
        var confirmationRegexStrings: Map<String, String>? = null
        var purchaseDetectionConfigUrl: String? = null
        // Starts with all bits set. Each optional key that is read clears the bit at its
        // constructor position: blocked_terms clears bit 2, killswitch 4, suspicious_terms 5,
        // android_min_sdk_supported 8, confirmation_regex_strings 9 and
        // purchase_detection_config_url 10. In the Kotlin defaults constructor, a set bit means
        // that parameter takes its default.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required keys, an explicit JSON null throws at once, and the error names
                // both the property and the key. An absent key is reported after the loop. A
                // repeated key overwrites the earlier value.
                0 -> telnoLixId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telnoLixId", "telnolix_id", reader)
                1 -> banksUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banksUrl", "allbanks_cdn_url", reader)
                2 -> {
                    // An explicit null is accepted and still clears the bit, so the field ends up
                    // null rather than taking its default.
                    blockedTerms = stringListAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> kibanaEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kibanaEndpoint", "kibana_endpoint", reader)
                4 -> {
                    killswitch = killswitchAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    suspiciousTerms = stringListAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> versioning = versioningAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versioning", "versioning", reader)
                7 -> contextualFaq = contextualFaqAdapter.fromJson(reader)
                8 -> {
                    androidMinSdkSupported = androidMinSdkSupportedAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    confirmationRegexStrings = stringMapAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    purchaseDetectionConfigUrl = purchaseDetectionUrlAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffff8cb is all ones with bits 2, 4, 5, 8, 9 and 10 cleared. For example, if every
        // tracked key except killswitch was read, the mask is 0xfffff8db with bit 4 still set. The
        // reflective branch then runs and killswitch gets its default.
        return if (mask == 0xfffff8cb.toInt()) {
            // All parameters with defaults are present.
            TelnoLix(
                telnoLixId = telnoLixId ?: throw Util.missingProperty("telnoLixId", "telnolix_id", reader),
                banksUrl = banksUrl ?: throw Util.missingProperty("banksUrl", "allbanks_cdn_url", reader),
                blockedTerms = blockedTerms,
                kibanaEndpoint = kibanaEndpoint ?: throw Util.missingProperty("kibanaEndpoint", "kibana_endpoint", reader),
                killswitch = killswitch,
                suspiciousTerms = suspiciousTerms,
                versioning = versioning ?: throw Util.missingProperty("versioning", "versioning", reader),
                contextualFAQ = contextualFaq,
                androidMinSdkSupported = androidMinSdkSupported,
                confirmationRegexStrings = confirmationRegexStrings,
                purchaseDetectionConfigUrl = purchaseDetectionConfigUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TelnoLix> = this.constructorRef ?:
            (TelnoLix::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, String::class.java, TelnoLix.Killswitch::class.java, List::class.java, TelnoLix.Versioning::class.java, ContextualFAQ::class.java, TelnoLix.AndroidMinSdkSupported::class.java, Map::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // The lookup above names the eleven parameter types, then Int for the mask and the
            // marker class, which is the shape of the defaults constructor Kotlin generates.
            // Arguments must follow the same order, and a missing required key throws before the
            // constructor runs.
            localConstructor.newInstance(
                telnoLixId ?: throw Util.missingProperty("telnoLixId", "telnolix_id", reader),
                banksUrl ?: throw Util.missingProperty("banksUrl", "allbanks_cdn_url", reader),
                blockedTerms,
                kibanaEndpoint ?: throw Util.missingProperty("kibanaEndpoint", "kibana_endpoint", reader),
                killswitch,
                suspiciousTerms,
                versioning ?: throw Util.missingProperty("versioning", "versioning", reader),
                contextualFaq,
                androidMinSdkSupported,
                confirmationRegexStrings,
                purchaseDetectionConfigUrl,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null TelnoLix is rejected; wrap with nullSafe to allow it. Every key is written,
     * optional ones included, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: TelnoLix?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("telnolix_id")
        stringAdapter.toJson(writer, value.telnoLixId)
        writer.name("allbanks_cdn_url")
        stringAdapter.toJson(writer, value.banksUrl)
        writer.name("blocked_terms")
        stringListAdapter.toJson(writer, value.blockedTerms)
        writer.name("kibana_endpoint")
        stringAdapter.toJson(writer, value.kibanaEndpoint)
        writer.name("killswitch")
        killswitchAdapter.toJson(writer, value.killswitch)
        writer.name("suspicious_terms")
        stringListAdapter.toJson(writer, value.suspiciousTerms)
        writer.name("versioning")
        versioningAdapter.toJson(writer, value.versioning)
        writer.name("contextual_faqs")
        contextualFaqAdapter.toJson(writer, value.contextualFAQ)
        writer.name("android_min_sdk_supported")
        androidMinSdkSupportedAdapter.toJson(writer, value.androidMinSdkSupported)
        writer.name("confirmation_regex_strings")
        stringMapAdapter.toJson(writer, value.confirmationRegexStrings)
        writer.name("purchase_detection_config_url")
        purchaseDetectionUrlAdapter.toJson(writer, value.purchaseDetectionConfigUrl)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(TelnoLix). The buildString capacity only presizes the buffer
     * and has no effect on the text.
     */
    override fun toString(): String {
        // 32 is the exact length of "GeneratedJsonAdapter(TelnoLix)".
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("TelnoLix")
            append(')')
        }
    }
}
