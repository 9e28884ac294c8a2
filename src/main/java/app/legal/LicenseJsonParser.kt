package app.legal

import com.eldarix.settings.utils.NoticeAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.psdev.licensesdialog.model.Notice

/** Parse raw open source licenses JSON message. */
fun parseNotices(jsonString: String): List<Notice>? =
  Moshi.Builder()
    .add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory())
    .add(NoticeAdapter())
    .build()
    .adapter<List<Notice>>(Types.newParameterizedType(List::class.java, Notice::class.java))
    .fromJson(jsonString)
