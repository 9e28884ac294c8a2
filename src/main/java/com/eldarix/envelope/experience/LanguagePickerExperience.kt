package com.eldarix.envelope.experience

import callbacks.OnClose
import callbacks.OnLanguageData
import com.squareup.moshi.JsonClass
import experiencebase.BaseExperience
import experiencebase.OnError
import app.money.MoneyFormatter
import app.json2.JsonConverter as JsonToPojoSerializer

/**
 * Unlike the billing address and crypto experiences, this one also hands onClose to
 * BaseExperience.
 */
public class LanguagePickerExperience(
        jsonToPojoSerializer: JsonToPojoSerializer,
        localeResolver: MoneyFormatter,
        onData: OnLanguageData,
        onError: OnError,
        onClose: OnClose
) : BaseExperience(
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

    override fun didReceiveData(dataJson: String) {
        onData(serializer.fromJson2<LanguagePickerData>(dataJson, LanguagePickerData::class.java))
    }

    /**
     * newLocale is nullable, so data without a locale still reaches onData as null.
     */
    @JsonClass(generateAdapter = true)
    data class LanguagePickerData(
            val newLocale: String?
    )
}
