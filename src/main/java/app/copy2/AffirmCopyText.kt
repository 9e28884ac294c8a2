/*
 * Turns an AffirmCopy into plain text: markdown is parsed and reduced to its base string, and
 * plain text is returned unchanged.
 */
package app.copy2

import com.eldarix.copy.kotlin.network.response.AffirmCopy

object AffirmCopyText {

    fun toText(affirmCopy: AffirmCopy): String {
        return when (affirmCopy) {
            is AffirmCopy.AffirmMark       -> MarkdownConverter.parseMarkdown(affirmCopy).baseString

            is AffirmCopy.AffirmPlainText  -> affirmCopy.value
        }
    }
}
