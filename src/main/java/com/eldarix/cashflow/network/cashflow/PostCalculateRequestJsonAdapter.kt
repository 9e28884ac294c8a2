/*
 * Reads and writes PostCalculateRequest, whose only key is optional and has a default. fromJson
 * marks in a bit mask which parameters were seen. If all were present it calls the constructor
 * directly; otherwise it calls the synthetic default-argument constructor through reflection,
 * passing the mask so the default fills the gaps. That constructor is looked up once and cached in
 * a volatile field.
 */
package com.eldarix.cashflow.network.cashflow

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class PostCalculateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCalculateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "_moshiWarningFix", "adapter(...)")
    /**
     * Volatile makes a cached constructor visible across threads; if two threads race, both just
     * look it up.
     */
    @Volatile
    private var constructorRef: Constructor<PostCalculateRequest>? = null
    public override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(PostCalculateRequest)", "toString(...)")

    public override fun fromJson(reader: JsonReader): PostCalculateRequest {
        reader.beginObject()
        var _moshiWarningFix: Boolean? = null
        // Starts as -1 with every bit set; a set bit 0 means parameter 0 was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Clearing bit 0 turns -1 into 1.inv(), which is -2.
                0 -> { _moshiWarningFix = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                else -> {}
            }
        }
        reader.endObject()
        // {"_moshiWarningFix":true} leaves the mask at -2 and takes the direct path, while {}
        // keeps -1 and falls through to reflection.
        if (mask0 == 1.inv()) return PostCalculateRequest(_moshiWarningFix = _moshiWarningFix)
        val localConstructor: Constructor<PostCalculateRequest> = this.constructorRef ?:
            PostCalculateRequest::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker parameter.
        return localConstructor.newInstance(_moshiWarningFix, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: PostCalculateRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_moshiWarningFix")
        nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
        writer.endObject()
    }
}
