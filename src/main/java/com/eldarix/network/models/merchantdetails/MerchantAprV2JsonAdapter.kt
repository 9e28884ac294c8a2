/*
 * Reads and writes MerchantAprV2 as JSON through Moshi, with label as the first required field.
 * fromJson collects the values and a bitmask of which optional keys were seen. When all four
 * optional keys were seen, it calls the primary constructor. Otherwise the cached defaults
 * constructor fills the missing ones with null. toJson emits the six keys in a fixed order.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantAprV2JsonAdapter(moshi: Moshi) : JsonAdapter<MerchantAprV2>() {
	/**
	 * The order here fixes the indices 0 to 5 handled in fromJson; keys outside this list are
	 * skipped along with their values.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("label", "expire_notice", "new_apr", "original_apr", "disclosure_text", "offer_ari")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"label"
	)
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"expireNotice"
	)
	private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
		Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
		"disclosureText"
	)

	@Volatile
	private var constructorRef: Constructor<MerchantAprV2>? = null

	override fun toString(): String = "GeneratedJsonAdapter(MerchantAprV2)"

	override fun fromJson(reader: JsonReader): MerchantAprV2 {
		var label: String? = null
		var expireNotice: String? = null
		var newApr: String? = null
		var originalApr: String? = null
		var disclosureText: List<String>? = null
		var offerAri: String? = null
		// Bit n stands for constructor parameter n. Only bits 1, 3, 4 and 5 are ever cleared,
		// because label and newApr have no defaults and are checked separately.
		var mask2 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				// A label that is present but null throws unexpectedNull; a repeated key
				// overwrites the earlier value.
				0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
				1 -> {
					expireNotice = nullableStringAdapter.fromJson(reader)
					mask2 = mask2 and 2.inv()
				}

				2 -> newApr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newApr", "new_apr", reader)
				3 -> {
					originalApr = nullableStringAdapter.fromJson(reader)
					mask2 = mask2 and 8.inv()
				}

				4 -> {
					disclosureText = nullableListOfStringAdapter.fromJson(reader)
					mask2 = mask2 and 16.inv()
				}

				5 -> {
					offerAri = nullableStringAdapter.fromJson(reader)
					mask2 = mask2 and 32.inv()
				}
			}
		}
		reader.endObject()
		// Example: a body with label, new_apr and original_apr clears only bit 3, giving -9. The
		// reflective path then runs and defaults expireNotice, disclosureText and offerAri to
		// null.
		if (mask2 == -59) {
			return MerchantAprV2(
				label ?: throw Util.missingProperty("label", "label", reader),
				expireNotice,
				newApr ?: throw Util.missingProperty("newApr", "new_apr", reader),
				originalApr,
				disclosureText,
				offerAri
			)
		} else {
			// The lookup lists four String parameters, a List and one more String, followed by the
			// int mask and the marker type, to match the synthetic constructor's signature.
			val localConstructor = constructorRef ?: MerchantAprV2::class.java.getDeclaredConstructor(
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				List::class.java,
				String::class.java,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { constructorRef = it }
			return localConstructor.newInstance(
				label ?: throw Util.missingProperty("label", "label", reader),
				expireNotice,
				newApr ?: throw Util.missingProperty("newApr", "new_apr", reader),
				originalApr,
				disclosureText,
				offerAri,
				mask2,
				null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: MerchantAprV2?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("label")
		stringAdapter.toJson(writer, value_.label)
		writer.name("expire_notice")
		nullableStringAdapter.toJson(writer, value_.expireNotice)
		writer.name("new_apr")
		stringAdapter.toJson(writer, value_.newApr)
		writer.name("original_apr")
		nullableStringAdapter.toJson(writer, value_.originalApr)
		writer.name("disclosure_text")
		nullableListOfStringAdapter.toJson(writer, value_.disclosureText)
		writer.name("offer_ari")
		nullableStringAdapter.toJson(writer, value_.offerAri)
		writer.endObject()
	}
}
