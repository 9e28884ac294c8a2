package message

import app.database.entity.DatabaseAttachment
import app.database.entity.DatabaseCarouselWithRelated
import app.database.entity.DatabaseOptionItem
import app.database.entity.DatabaseRichLink
import app.database.entity.DatabaseWebView
import app.database.form.DatabaseFormInputsWithRelated
import formresult.FormResponseWithRelated

/**
 * A stored message header with the rows of its content: the one that its format uses is set, the
 * others stay null (option lists empty).
 */
data class AbstractMessage(
    val base: MessageRecord,
    val attachment: DatabaseAttachment?,
    val choices: ArrayList<DatabaseOptionItem>?,
    val selections: ArrayList<DatabaseOptionItem>?,
    val carousel: DatabaseCarouselWithRelated?,
    val richLink: DatabaseRichLink?,
    val webView: DatabaseWebView?,
    val form: DatabaseFormInputsWithRelated?,
    val formResponse: FormResponseWithRelated?
)
