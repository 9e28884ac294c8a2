/*
 * Reads and writes CreateConversationRequest JSON by hand, with three child adapters built once
 * per Moshi instance for the field values. fromJson matches keys through options and records in a
 * bit mask which defaulted fields appeared. When every defaulted field was read, the normal
 * constructor runs. Otherwise the synthetic defaults constructor is looked up reflectively, cached
 * in constructorRef, and given the mask so it knows which arguments to replace with defaults.
 * toJson always emits all three keys in declaration order.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID
import app.json.AdapterResolver

internal class CreateConversationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateConversationRequest>() {
    /**
     * Positions here are the indexes selectName returns, so the 0, 1 and 2 branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "channelAddressIdentifier", "routingAttributes")

    private val uUIDAdapter: JsonAdapter<UUID> = MoshiAdapterLookup.adapterFor(
        moshi,
        UUID::class.java,
        "conversationId",
        "moshi.adapter(UUID::clas…,\n      \"conversationId\")",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "channelAddressIdentifier",
        "moshi.adapter(String::cl…hannelAddressIdentifier\")",
    )

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = AdapterResolver.resolveAdapter(
        moshi,
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        "routingAttributes",
        "moshi.adapter(Types.newP…t(), \"routingAttributes\")",
    )

    @Volatile
    private var constructorRef: Constructor<CreateConversationRequest>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(47, "GeneratedJsonAdapter(CreateConversationRequest)", "toString(...)")

    override fun fromJson(reader: JsonReader): CreateConversationRequest {
        var conversationId: UUID? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null
        // Starts with all bits set; bit 1 stands for channelAddressIdentifier and bit 2 for
        // routingAttributes, each still needing its default until its key is read.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    conversationId = uUIDAdapter.fromJson(reader)
                    if (conversationId == null) {
                        // An explicit JSON null is rejected here, while a key that never appears
                        // is caught after the loop by missingProperty.
                        throw Util.unexpectedNull("conversationId", "conversationId", reader)
                    }
                }

                1 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, meaning both optional keys were present,
        // even if their values were null.
        if (mask0 == 0xFFFFFFF9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreateConversationRequest(
                conversationId = conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateConversationRequest> = this.constructorRef ?: CreateConversationRequest::class.java.getDeclaredConstructor(
                UUID::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Example: JSON holding only conversationId and channelAddressIdentifier leaves mask
            // at 0xFFFFFFFD, so bit 2 stays set and routingAttributes gets its default. The
            // trailing null fills the marker parameter.
            val localResultInstance = localConstructor.newInstance(
                conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
                channelAddressIdentifier,
                routingAttributes,
                mask0,
                null,
            )
            return localResultInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateConversationRequest?) {
        if (value_ == null) {
            // A null request cannot be written here; an adapter wrapped with nullSafe writes JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationId")
        uUIDAdapter.toJson(writer, value_.conversationId)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.endObject()
    }
}
