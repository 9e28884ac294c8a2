/*
 * Wraps a Locale so that equality, hashing and text all use its BCP 47 language tag, which keeps
 * equals and hashCode consistent.
 */
package locale

import java.util.Locale

class LocaleWrapper(val locale: Locale) {

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is LocaleWrapper) {
            return false
        }

        if (this === other) {
            return true
        }

        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
