/*
 * Connects a language picker screen to Experience, passing both the error and close handlers to
 * the base, and delivers each payload it receives to onData as LanguagePickerData.
 */
package com.eldarix.envelope.experience

import envelope.OnClose
import com.squareup.moshi.JsonClass
import com.eldarix.envelope_sdk.Envelope
import envelope.Experience
import envelope.OnError
import app.input2.LocaleProvider
import app.json2.JsonConverter as JsonToPojoSerializer

public class LanguagePickerExperience(
        jsonToPojoSerializer: JsonToPojoSerializer,
        override val envelope: Envelope,
  localeResolver: LocaleProvider,
        onData: (LanguagePickerData) -> Unit,
        onError: OnError,
        onClose: OnClose
) : Experience(
        "language",
        "u/settings/language",
        jsonToPojoSerializer,
        localeResolver,
        onError,
        onClose
) {
    private val serializer: JsonToPojoSerializer = jsonToPojoSerializer
    private val onData: (LanguagePickerData) -> Unit = onData
    private val onClose: () -> Unit = onClose

    /**
     * Any decoding error from the serializer propagates out of this method before onData runs.
     */
    override fun didReceiveData(dataJson: String) {
        onData(serializer.fromJson2<LanguagePickerData>(dataJson, LanguagePickerData::class.java))
    }

    /**
     * newLocale is the only field and is nullable, so onData callers must handle a null locale.
     */
    @JsonClass(generateAdapter = true)
    data class LanguagePickerData(
            val newLocale: String?
    )
}
