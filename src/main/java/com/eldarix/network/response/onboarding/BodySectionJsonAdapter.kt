/*
 * Converts BodySection to and from JSON with Moshi. fromJson reads the object once and hands each
 * known key to a delegate adapter taken from the Moshi instance at construction. It records in a
 * bit mask which optional keys appeared. After the object closes, it checks the two required
 * values. It then builds the section directly, or, when an optional key was missing, through
 * Kotlin's defaults constructor, which it finds by reflection and caches. toJson writes the four
 * keys in a fixed order.
 */
package com.eldarix.network.response.onboarding

import com.eldarix.network.models.onboarding.EducationViewModule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BodySectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BodySection>() {

  /**
   * selectName returns an index into this list (0 for section_id through 3 for tracking_data), or
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("section_id",
      "modules", "background_color", "tracking_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sectionId")

  private val listOfEducationViewModuleAdapter: JsonAdapter<List<EducationViewModule>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      EducationViewModule::class.java), emptySet(), "modules")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "backgroundColor")

  private val nullableOnboardingEducationTrackingDataAdapter: JsonAdapter<OnboardingEducationTrackingData?> = moshi.adapter(OnboardingEducationTrackingData::class.java, emptySet(), "onboardingEducationTrackingData")

  /**
   * Cached reflective handle to the defaults constructor, filled on first use; if two threads race
   * here, the lookup is only repeated.
   */
  @Volatile
  private var constructorRef: Constructor<BodySection>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(BodySection)"
  }

  override fun fromJson(reader: JsonReader): BodySection {
    var sectionId: String? = null
    var modules: List<EducationViewModule>? = null
    var backgroundColor: String? = null
    var onboardingEducationTrackingData: OnboardingEducationTrackingData? = null
    // Bits of optional properties that were present in the JSON are cleared
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier, and unknown keys are skipped together
      // with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sectionId = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, before the object ends; an
          // absent field fails later through missingProperty instead.
          if (sectionId == null) {
            val exc = Util.unexpectedNull("sectionId",
                "section_id", reader)
            throw exc
          }
        }
        1 -> {
          modules = listOfEducationViewModuleAdapter.fromJson(reader)
          if (modules == null) {
            val exc = Util.unexpectedNull("modules",
                "modules", reader)
            throw exc
          }
        }

        2 -> {
           backgroundColor = nullableStringAdapter.fromJson(reader)
          // Bit 2 matches constructor parameter index 2. It is cleared even for an explicit JSON
          // null, so null is then passed in place of the default.
          mask = mask and 4.inv()
        }

        3 -> {
           onboardingEducationTrackingData = nullableOnboardingEducationTrackingDataAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
      }
    }
    reader.endObject()
    // -13 is -1 with the bits for 4 and 8 cleared, so both optional keys were seen and the primary
    // constructor can take every value as read.
    if (mask == -13) {
      if (sectionId == null) {
        val exc = Util.missingProperty("sectionId", "section_id", reader)
        throw exc
      } else if (modules == null) {
        val exc = Util.missingProperty("modules",
            "modules", reader)
        throw exc
      } else {
        return BodySection(sectionId, modules, backgroundColor, onboardingEducationTrackingData)
      }
    } else {
      // Example: if only background_color is present, the mask is -5; bit 3 stays set, so the
      // defaults constructor applies the default for the tracking data.
      var constructor = this.constructorRef
      if (constructor == null) {
        constructor = BodySection::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, String::class.java,
            OnboardingEducationTrackingData::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }

      // Six slots: the four properties, then the mask, then the marker argument, which is passed
      // as null.
      val arguments = arrayOfNulls<Any>(6)
      if (sectionId == null) {
        val exc = Util.missingProperty("sectionId", "section_id", reader)
        throw exc
      } else if (modules == null) {
        val exc = Util.missingProperty("modules",
            "modules", reader)
        throw exc
      } else {
        arguments[0] = sectionId
        arguments[1] = modules
        arguments[2] = backgroundColor
        arguments[3] = onboardingEducationTrackingData
        arguments[4] = mask
        arguments[5] = null
        return constructor.newInstance(*arguments)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: BodySection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      // All four names are always written; for missing optional data, the nullable adapters
      // receive null values.
      writer.beginObject()
      writer.name("section_id")
      stringAdapter.toJson(writer, value_.sectionId)
      writer.name("modules")
      listOfEducationViewModuleAdapter.toJson(writer, value_.modules)
      writer.name("background_color")
      nullableStringAdapter.toJson(writer, value_.backgroundColor)
      writer.name("tracking_data")
      nullableOnboardingEducationTrackingDataAdapter.toJson(writer, value_.onboardingEducationTrackingData)
      writer.endObject()
    }
  }
}
