/*
 * Joins copy fragments, either AffirmCopy values or raw strings, into one StringBuilder through
 * chained calls that each return this, dropping each fragment's format; build wraps the joined
 * text as markdown.
 */
package com.eldarix.copy.kotlin.network.response

class AffirmCopyBuilder {
    private val copyBuilder = StringBuilder()

    fun append(copy: AffirmCopy): AffirmCopyBuilder {
        copyBuilder.append(copy.value)
        return this
    }

    fun append(copy: String): AffirmCopyBuilder {
        copyBuilder.append(copy)
        return this
    }

    /**
     * A null copy is skipped whatever the predicate is.
     */
    fun appendIf(predicate: Boolean, copy: AffirmCopy?): AffirmCopyBuilder {
        if (copy == null) {
            return this
        }
        if (predicate) {
            copyBuilder.append(copy.value)
        }
        return this
    }

    fun appendIf(predicate: Boolean, copy: String): AffirmCopyBuilder {
        if (predicate) {
            copyBuilder.append(copy)
        }
        return this
    }

    fun appendIfNotNull(copy: AffirmCopy?): AffirmCopyBuilder {
        return copy?.let { append(it) } ?: this
    }

    /**
     * Always returns AffirmMark, even when every part was plain text:
     * append(AffirmPlainText("a")).append("b") builds AffirmMark("ab"), and an empty builder gives
     * an empty value.
     */
    fun build(): AffirmCopy.AffirmMark {
        return AffirmCopy.AffirmMark(copyBuilder.toString())
    }
}
