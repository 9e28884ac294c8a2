/*
 * Converts ImpressionEventData to and from a JSON object. fromJson streams the object once,
 * matching keys against a fixed name table and storing values in local variables, then checks the
 * three required strings before building the class. toJson writes all ten keys in table order.
 * Both directions share two string adapters obtained from Moshi at construction.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class can serialize and deserialize the [ImpressionEventData] class.
 */

class ImpressionEventDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<ImpressionEventData>() {
	/**
	 * A name's position in this list is the index selectName returns, so 0 is elementName and 9 is
	 * partnerName; reorder it only together with the numbered when branches below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"elementName", "pageName", "productArea",
		"userAri", "sessionAri", "merchantAri",
		"checkoutAri", "chargeAri", "jaldelinAri",
		"partnerName"
	)

	private val stringAdapter: JsonAdapter<String> =
		MoshiAdapterLookup.adapterFor(moshi, String::class.java, "elementName", "adapter(...)")

	private val nullableStringAdapter: JsonAdapter<String?> =
		MoshiAdapterLookup.adapterFor(moshi, String::class.java, "userAri", "adapter(...)")

	override fun fromJson(reader: JsonReader): ImpressionEventData {
		var elementName: String? = null
		var pageName: String? = null
		var productArea: String? = null
		var userAri: String? = null
		var sessionAri: String? = null
		var merchantAri: String? = null
		var checkoutAri: String? = null
		var chargeAri: String? = null
		var jaldelinAri: String? = null
		var partnerName: String? = null

		// Consumes exactly one JSON object and leaves the results in the enclosing variables; a
		// repeated key overwrites the value read earlier.
		fun function_for_object() {
			reader.beginObject()
			while (reader.hasNext()) {
				when (reader.selectName(options)) {
					-1 -> {
						// Unknown name, skip it.
						reader.skipName()
						// Skipping both name and value leaves the reader at the next key, so
						// fields not in the table are ignored.
						reader.skipValue()
					}

					// A key present with a JSON null fails here with unexpectedNull, while an
					// absent key fails after the loop with missingProperty; for example
					// {"elementName":null} hits this branch and {} reaches the check below.
					0 -> {
						elementName = stringAdapter.fromJson(reader)
						if (elementName == null) {
							throw Util.unexpectedNull("elementName", "elementName", reader)
						}
					}

					1 -> {
						pageName = stringAdapter.fromJson(reader)
						if (pageName == null) {
							throw Util.unexpectedNull("pageName", "pageName", reader)
						}
					}

					2 -> {
						productArea = stringAdapter.fromJson(reader)
						if (productArea == null) {
							throw Util.unexpectedNull("productArea", "productArea", reader)
						}
					}

					// For this and the following optional fields, an absent key and an explicit
					// null both end as null.
					3 -> {
						userAri = nullableStringAdapter.fromJson(reader)
					}

					4 -> {
						sessionAri = nullableStringAdapter.fromJson(reader)
					}

					5 -> {
						merchantAri = nullableStringAdapter.fromJson(reader)
					}

					6 -> {
						checkoutAri = nullableStringAdapter.fromJson(reader)
					}

					7 -> {
						chargeAri = nullableStringAdapter.fromJson(reader)
					}

					8 -> {
						jaldelinAri = nullableStringAdapter.fromJson(reader)
					}

					9 -> {
						partnerName = nullableStringAdapter.fromJson(reader)
					}

				}
			}
			reader.endObject()
		}
		function_for_object()
		// Checked in this order, so input lacking both pageName and productArea reports only
		// pageName; the !! operators restate what these branches already ensure.
		return if (elementName == null) {
			throw Util.missingProperty("elementName", "elementName", reader)
		} else if (pageName == null) {
			throw Util.missingProperty("pageName", "pageName", reader)
		} else if (productArea == null) {
			throw Util.missingProperty("productArea", "productArea", reader)
		} else {
			ImpressionEventData(
				elementName = elementName!!,
				pageName = pageName!!,
				productArea = productArea!!,
				userAri = userAri,
				sessionAri = sessionAri,
				merchantAri = merchantAri,
				checkoutAri = checkoutAri,
				chargeAri = chargeAri,
				jaldelinAri = jaldelinAri,
				partnerName = partnerName
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: ImpressionEventData?) {
		// A null value is refused rather than written as JSON null; callers needing null output
		// must wrap the adapter with nullSafe.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Every key is written in this fixed order, the optional ones included even when their
		// value is null.
		writer.beginObject()
		writer.name("elementName")
		stringAdapter.toJson(writer, value_.elementName)
		writer.name("pageName")
		stringAdapter.toJson(writer, value_.pageName)
		writer.name("productArea")
		stringAdapter.toJson(writer, value_.productArea)
		writer.name("userAri")
		nullableStringAdapter.toJson(writer, value_.userAri)
		writer.name("sessionAri")
		nullableStringAdapter.toJson(writer, value_.sessionAri)
		writer.name("merchantAri")
		nullableStringAdapter.toJson(writer, value_.merchantAri)
		writer.name("checkoutAri")
		nullableStringAdapter.toJson(writer, value_.checkoutAri)
		writer.name("chargeAri")
		nullableStringAdapter.toJson(writer, value_.chargeAri)
		writer.name("jaldelinAri")
		nullableStringAdapter.toJson(writer, value_.jaldelinAri)
		writer.name("partnerName")
		nullableStringAdapter.toJson(writer, value_.partnerName)
		writer.endObject()
	}

	override fun toString(): String {
		// The capacity 41 equals the length of the label string passed with it.
		return SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(ImpressionEventData)", "toString(...)")
	}
}
