/*
 * Body content for AlveVioSheet, which hands it to BodySection: either plain paragraphs, or
 * bullets with optional header and disclosure.
 */
package app.alvevio

sealed class ContentBlock {
    data class TextParagraphs(
        val paragraphs: ArrayList<AnnotatedStringAndIcon>
    ) : ContentBlock()

    data class Bullets(
        val header: String? = null,
        val disclosure: ArrayList<AnnotatedStringAndIcon>?,
        val bulletPoints: ArrayList<AnnotatedStringAndIcon>
    ) : ContentBlock()
}
