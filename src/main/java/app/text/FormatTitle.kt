package app.text

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/** A row title as plain text: the copy's text. */
fun formatTitle(title: AffirmCopy): String = title.value
