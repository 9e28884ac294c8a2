/*
 * Reads and writes LandingPageBottomSheetMetaData as a JSON object keyed by its property names,
 * using one shared String adapter for both fields. fromJson records in a bit mask whether
 * eventType was present. It then chooses between the plain constructor and Kotlin's
 * default-argument constructor, so a missing eventType takes the class default. landingPageAri is
 * required on both paths.
 */
package com.eldarix.promotions.shared.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LandingPageBottomSheetMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<LandingPageBottomSheetMetaData>() {
	@JvmField
	public val options: JsonReader.Options = JsonReader.Options.of("eventType", "landingPageAri")
	@JvmField
	public val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "eventType", "adapter(...)")

	@JvmField
	@Volatile
	public var constructorRef: Constructor<LandingPageBottomSheetMetaData>? = null

	override fun toString(): String = SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(LandingPageBottomSheetMetaData)", "toString(...)")

	public override fun fromJson(reader: JsonReader): LandingPageBottomSheetMetaData {
		var eventType: String? = null
		var landingPageAri: String? = null
		// All bits set means every defaultable parameter is still missing. Only bit 0, for
		// eventType, is used.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType", reader)
					// -1 and -2 gives -2, which clears bit 0 to record that eventType was
					// supplied.
					mask0 = mask0 and -2
				}
				1 -> {
					landingPageAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landingPageAri", "landingPageAri", reader)
				}
			}
		}
		reader.endObject()
		// A mask of -2 means eventType was read and checked non-null, so the cast holds and the
		// primary constructor is called directly.
		return if (mask0 == -2) {
			LandingPageBottomSheetMetaData(eventType = eventType as String, landingPageAri = landingPageAri ?: throw Util.missingProperty("landingPageAri", "landingPageAri", reader))
		} else {
			// Otherwise the synthetic constructor (two Strings, the int mask, a marker) applies
			// the default for eventType because bit 0 is still set. It is found by reflection once
			// and cached in the volatile field. A concurrent first call just repeats the lookup
			// and stores an equal constructor.
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<LandingPageBottomSheetMetaData> =
				this.constructorRef
					?: LandingPageBottomSheetMetaData::class.java.getDeclaredConstructor(
						String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
					)
						.also { constructorRef = it }
			localConstructor.newInstance(
				eventType, landingPageAri ?: throw Util.missingProperty("landingPageAri", "landingPageAri", reader), mask0, null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: LandingPageBottomSheetMetaData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("eventType")
		stringAdapter.toJson(writer, value.eventType)
		writer.name("landingPageAri")
		stringAdapter.toJson(writer, value.landingPageAri)
		writer.endObject()
	}
}
