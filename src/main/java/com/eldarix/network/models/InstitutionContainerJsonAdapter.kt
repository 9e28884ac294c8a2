/*
 * Maps InstitutionContainer to and from JSON with the keys "active", "connected", "institution"
 * and "linked_accounts", passing each value to an adapter taken from Moshi. While reading, a bit
 * mask records whether "connected", the only parameter with a default, was supplied. If it was,
 * the primary constructor is called directly; otherwise a reflective constructor that applies
 * Kotlin's defaults is looked up once, cached and called with the mask. Writing emits all four
 * keys in the same order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InstitutionContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstitutionContainer>() {
    /**
     * Indices 0 to 3 returned by selectName follow this order and select the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "connected",
        "institution",
        "linked_accounts"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isActive"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isConnected"
    )

    private val institutionAdapter: JsonAdapter<Institution> = moshi.adapter(
        Institution::class.java,
        emptySet(),
        "institution"
    )

    /**
     * Built for the parameterized List<LinkedAccount> type, so each element is decoded with
     * LinkedAccount's adapter.
     */
    private val listOfLinkedAccountAdapter: JsonAdapter<List<LinkedAccount>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LinkedAccount::class.java
            ),
            emptySet(),
            "linkedAccounts"
        )

    @Volatile
    private var constructorRef: Constructor<InstitutionContainer>? = null

    override fun fromJson(reader: JsonReader): InstitutionContainer {
        var isActive: Boolean? = null
        var isConnected: Boolean? = null
        var institution: Institution? = null
        var linkedAccounts: List<LinkedAccount>? = null

        reader.beginObject()
        // All bits start set, meaning every defaultable parameter is missing; bit 1 stands for the
        // second parameter, isConnected.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        // substringAfter("_") returns the whole name when it has no underscore, so
                        // the error names isActive.
                        throw Util.unexpectedNull(
                            ("isActive").substringAfter("_"),
                            "active",
                            reader
                        )
                    }
                }
                // An explicit JSON null still counts as supplied: the bit is cleared and null is
                // passed instead of the default.
                1 -> {
                    isConnected = nullableBooleanAdapter.fromJson(reader)
                    // Clear the bit of the defaulted "connected" parameter
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    institution = institutionAdapter.fromJson(reader)
                    if (institution == null) {
                        throw Util.unexpectedNull(
                            ("institution").substringAfter("_"),
                            "institution",
                            reader
                        )
                    }
                }
                3 -> {
                    linkedAccounts = listOfLinkedAccountAdapter.fromJson(reader)
                    if (linkedAccounts == null) {
                        throw Util.unexpectedNull(
                            ("linkedAccounts").substringAfter("_"),
                            "linked_accounts",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "connected" present, -1 with bit 1 cleared is 0xfffffffd, every parameter
        // has a value and the plain constructor runs; without it the mask stays -1 and the else
        // branch runs.
        if (mask == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return InstitutionContainer(
                isActive = isActive ?: throw Util.missingProperty(
                    ("isActive").substringAfter("_"),
                    "active",
                    reader
                ),
                isConnected = isConnected,
                institution = institution ?: throw Util.missingProperty(
                    ("institution").substringAfter("_"),
                    "institution",
                    reader
                ),
                linkedAccounts = linkedAccounts ?: throw Util.missingProperty(
                    ("linkedAccounts").substringAfter("_"),
                    "linked_accounts",
                    reader
                )
            )
        } else {
            // The parameter list is the class's four types plus an Int mask and Moshi's
            // default-constructor marker, matching the synthetic constructor Kotlin generates for
            // default arguments.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: InstitutionContainer::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Institution::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Required values are checked while the arguments are built, so a missing key raises
            // Moshi's missing-property error before the constructor runs; the trailing null fills
            // the marker slot.
            @Suppress("NULLABLE_TYPE_PARAMETER_AGAINST_NOT_NULL_TYPE_PARAMETER")
            return constructorRef.newInstance(
                isActive ?: throw Util.missingProperty(("isActive").substringAfter("_"), "active", reader),
                isConnected,
                institution ?: throw Util.missingProperty(("institution").substringAfter("_"), "institution", reader),
                linkedAccounts ?: throw Util.missingProperty(("linkedAccounts").substringAfter("_"), "linked_accounts", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InstitutionContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.isActive)

        // When isConnected is null a JSON null is written; whether the key itself appears depends
        // on the writer's serializeNulls setting.
        writer.name("connected")
        nullableBooleanAdapter.toJson(writer, value_.isConnected)

        writer.name("institution")
        institutionAdapter.toJson(writer, value_.institution)

        writer.name("linked_accounts")
        listOfLinkedAccountAdapter.toJson(writer, value_.linkedAccounts)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InstitutionContainer)"
    }
}
