/*
 * Converts ImpressionTrackerEvent to and from a JSON object with three keys. fromJson reads name,
 * the nested data object and an optional metadata map, then requires name and data before
 * constructing the event; toJson writes the same three keys in that order. The nested data is
 * handed to the ImpressionEventData adapter obtained from Moshi, so that adapter's required-field
 * errors surface while this object is being read.
 */
package com.eldarix.loans.network.purchaseManagement

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * This class can serialize and deserialize the [ImpressionTrackerEvent] class.
 */

class ImpressionTrackerEventJsonAdapter(moshi: Moshi) :
	JsonAdapter<ImpressionTrackerEvent>() {
	private val options: JsonReader.Options = JsonReader.Options.of("name", "data", "metadata")

	private val stringAdapter: JsonAdapter<String> =
		MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")

	private val impressionEventDataAdapter: JsonAdapter<ImpressionEventData> =
		MoshiAdapterLookup.adapterFor(moshi, ImpressionEventData::class.java, "data", "adapter(...)")

	/**
	 * The map type is built from java.util.Map with String keys and values; Kotlin's nullable
	 * value marker has no form in this Java type.
	 */
	private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
		AdapterResolver.resolveAdapter(
			moshi,
			Types.newParameterizedType(
				java.util.Map::class.java,
				String::class.java,
				String::class.java
			),
			"metadata",
			"adapter(...)"
		)

	override fun fromJson(reader: JsonReader): ImpressionTrackerEvent {
		var name: String? = null
		var data: ImpressionEventData? = null
		var metadata: Map<String, String?>? = null

		fun function_for_object() {
			reader.beginObject()
			while (reader.hasNext()) {
				when (reader.selectName(options)) {
					-1 -> {
						// Unknown name, skip it.
						reader.skipName()
						reader.skipValue()
					}

					0 -> {
						name = stringAdapter.fromJson(reader)
						if (name == null) {
							throw Util.unexpectedNull("name", "name", reader)
						}
					}

					1 -> {
						data = impressionEventDataAdapter.fromJson(reader)
						if (data == null) {
							// The first argument is the property name data_ and the second the
							// JSON key data, so both appear in the error.
							throw Util.unexpectedNull("data_", "data", reader)
						}
					}

					2 -> {
						// Absent or null metadata leaves the field null; no check follows.
						metadata = nullableMapOfStringNullableStringAdapter.fromJson(reader)
					}

				}
			}
			reader.endObject()
		}
		function_for_object()
		// name is checked before data, so a body with neither reports name.
		return if (name == null) {
			throw Util.missingProperty("name", "name", reader)
		} else if (data == null) {
			throw Util.missingProperty("data_", "data", reader)
		} else {
			ImpressionTrackerEvent(
				name = name!!,
				data = data!!,
				metadata = metadata
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: ImpressionTrackerEvent?) {
		// A null event is refused here just as in the nested adapter; wrap with nullSafe for
		// nullable output.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("data")
		impressionEventDataAdapter.toJson(writer, value_.data)
		writer.name("metadata")
		nullableMapOfStringNullableStringAdapter.toJson(writer, value_.metadata)
		writer.endObject()
	}

	/**
	 * 44 is the length of the label string.
	 */
	override fun toString(): String {
		return SentryMessageHelper.buildWithCapacity(
			44, "GeneratedJsonAdapter(ImpressionTrackerEvent)",
			"toString(...)"
		)
	}
}
