/*
 * Converts between JSON objects and VCN values for Moshi, mapping names such as loan_id,
 * must_authorize_by_iso and wallet_tokens to Kotlin properties. Nested Details, Merchant, Date,
 * Status and WalletToken values are read through adapters resolved from the Moshi instance.
 * fromJson collects each property into a local and tracks the two properties with defaults,
 * edit_amount_url and disclosure_copy, in a bit mask. Afterwards it calls either the primary
 * constructor or a cached reflective defaults constructor. toJson writes every property back in a
 * fixed order under the same names.
 */
package com.eldarix.virtualcard.network.api.models

import com.eldarix.shopping.network.api.Merchant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class VCNJsonAdapter(moshi: Moshi) : JsonAdapter<VCN>() {
    /**
     * selectName returns a name's index in this list, and fromJson's branches are keyed by those
     * indexes, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "details", "id", "loan_id", "merchant",
        "must_authorize_by_iso", "status", "plan_length", "wallet_tokens", "network",
        "edit_amount_url", "issuer", "disclosure_copy")

    /**
     * Primitive int adapter for the JSON amount, stored in the _amount property.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "_amount")

    private val detailsAdapter: JsonAdapter<VCN.Details> =
        moshi.adapter(VCN.Details::class.java, emptySet(), "details")

    /**
     * Shared by the required strings id, loan_id and issuer.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val merchantAdapter: JsonAdapter<Merchant> =
        moshi.adapter(Merchant::class.java, emptySet(), "merchant")

    /**
     * Resolved from the Moshi instance passed in, so how must_authorize_by_iso text is parsed and
     * written depends on the Date adapter that instance provides.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "mustAuthorizeByDate")

    private val statusAdapter: JsonAdapter<VCN.Status> =
        moshi.adapter(VCN.Status::class.java, emptySet(), "status")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "planLength")

    /**
     * The element type is given through Types.newParameterizedType so each list element goes
     * through the WalletToken adapter rather than being read as an untyped value.
     */
    private val nullableListOfWalletTokenAdapter: JsonAdapter<List<VCN.WalletToken>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VCN.WalletToken::class.java),
            emptySet(), "walletTokens")

    private val cardNetworkAdapter: JsonAdapter<VCN.CardNetwork> =
        moshi.adapter(VCN.CardNetwork::class.java, emptySet(), "cardNetwork")

    /**
     * Shared by edit_amount_url and disclosure_copy, the only properties that clear mask bits.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "editAmountUrl")

    @Volatile
    private var constructorRef: Constructor<VCN>? = null

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("VCN").append(')')
    }

    /**
     * Locals start null and are checked only after endObject, so a required name that never
     * appears fails as a missing property. A repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): VCN {
        var _amount: Int? = null
        var details: VCN.Details? = null
        var id: String? = null
        var loanId: String? = null
        var merchant: Merchant? = null
        var mustAuthorizeByDate: Date? = null
        var status: VCN.Status? = null
        var planLength: Int? = null
        var walletTokens: List<VCN.WalletToken>? = null
        var cardNetwork: VCN.CardNetwork? = null
        var editAmountUrl: String? = null
        var issuer: String? = null
        var disclosureCopy: String? = null
        // A cleared bit marks a property with a default value that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The local is boxed so that an absent amount can be detected, even though it
                    // is passed to a primitive int parameter.
                    _amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_amount",
                        "amount", reader)
                }
                1 -> {
                    details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
                        "details", reader)
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                3 -> {
                    loanId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanId",
                        "loan_id", reader)
                }
                4 -> {
                    merchant = merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchant", "merchant", reader)
                }
                5 -> {
                    // An explicit null date fails here, just like the other required values.
                    mustAuthorizeByDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mustAuthorizeByDate", "must_authorize_by_iso", reader)
                }
                6 -> {
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                }
                7 -> {
                    // planLength clears no mask bit, so both an absent and a null plan_length
                    // leave it null.
                    planLength = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    // Nullable and unmasked like planLength: an absent or null wallet_tokens
                    // arrives as null.
                    walletTokens = nullableListOfWalletTokenAdapter.fromJson(reader)
                }
                9 -> {
                    cardNetwork = cardNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardNetwork", "network", reader)
                }
                10 -> {
                    editAmountUrl = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears 0x400, so it overrides the default with
                    // null.
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    issuer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuer",
                        "issuer", reader)
                }
                12 -> {
                    disclosureCopy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // -5121 is -1 with 0x400+0x1000 = 5120 cleared, meaning both edit_amount_url and
        // disclosure_copy were present. If only disclosure_copy is missing, the mask is -1025 and
        // the reflective path runs.
        if (mask == -5121) {
            return VCN(
                _amount = _amount ?: throw Util.missingProperty("_amount", "amount", reader),
                details = details ?: throw Util.missingProperty("details", "details", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                loanId = loanId ?: throw Util.missingProperty("loanId", "loan_id", reader),
                merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                mustAuthorizeByDate = mustAuthorizeByDate ?: throw Util.missingProperty(
                    "mustAuthorizeByDate", "must_authorize_by_iso", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                planLength = planLength,
                walletTokens = walletTokens,
                cardNetwork = cardNetwork ?: throw Util.missingProperty("cardNetwork", "network",
                    reader),
                editAmountUrl = editAmountUrl,
                issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
                disclosureCopy = disclosureCopy
            )
        } else {
            // Some defaulted properties are absent, so use the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<VCN> =
                this.constructorRef ?:
                    VCN::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        VCN.Details::class.java, String::class.java, String::class.java,
                        Merchant::class.java, Date::class.java, VCN.Status::class.java,
                        Int::class.javaObjectType, List::class.java, VCN.CardNetwork::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Cached so later reads skip the reflective lookup. Concurrent first reads
                        // may each perform it, and the last write stays.
                        this.constructorRef = it
                    }
            // Arguments follow the parameter order, then the mask and a null marker. Each
            // parameter whose bit is still set receives its declared default in place of the null
            // passed here.
            return localConstructor.newInstance(
                _amount ?: throw Util.missingProperty("_amount", "amount", reader),
                details ?: throw Util.missingProperty("details", "details", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                loanId ?: throw Util.missingProperty("loanId", "loan_id", reader),
                merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                mustAuthorizeByDate ?: throw Util.missingProperty("mustAuthorizeByDate",
                    "must_authorize_by_iso", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                planLength,
                walletTokens,
                cardNetwork ?: throw Util.missingProperty("cardNetwork", "network", reader),
                editAmountUrl,
                issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
                disclosureCopy,
                mask,
                null
            )
        }
    }

    /**
     * Null values are rejected with an exception; nullSafe() is the wrapper that writes them
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: VCN?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Property names must match the options table above for output to read back through
        // fromJson.
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_._amount)
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("loan_id")
        stringAdapter.toJson(writer, value_.loanId)
        writer.name("merchant")
        merchantAdapter.toJson(writer, value_.merchant)
        writer.name("must_authorize_by_iso")
        dateAdapter.toJson(writer, value_.mustAuthorizeByDate)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("plan_length")
        // Nullable values are passed to the writer too, and its serializeNulls setting decides
        // whether a null is emitted or the name omitted.
        nullableIntAdapter.toJson(writer, value_.planLength)
        writer.name("wallet_tokens")
        nullableListOfWalletTokenAdapter.toJson(writer, value_.walletTokens)
        writer.name("network")
        cardNetworkAdapter.toJson(writer, value_.cardNetwork)
        writer.name("edit_amount_url")
        nullableStringAdapter.toJson(writer, value_.editAmountUrl)
        writer.name("issuer")
        stringAdapter.toJson(writer, value_.issuer)
        writer.name("disclosure_copy")
        nullableStringAdapter.toJson(writer, value_.disclosureCopy)
        writer.endObject()
    }
}
