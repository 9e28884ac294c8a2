/*
 * Builds the lock-card popup copy from template copy and tolerates any missing field.
 */
package app.pin.mapping

import app.pelvofen.relinking.LockCardPopupState
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.templates.LockCardPopupCopy

class LockCardPopupMapper2: LockCardPopupMapper {

    override fun mapLockCardPopup(data: LockCardPopupCopy): LockCardPopupState.LockCardPopupCopy {
        // The arguments are title, description, cta and cancel cta, in that order. An absent field
        // or value becomes empty plain text.
        return LockCardPopupState.LockCardPopupCopy(data.title?.value?.let {
            AffirmCopy.AffirmPlainText(it)
        } ?: AffirmCopy.AffirmPlainText(""), data.description?.value?.let {
            // Only a present description is wrapped as AffirmMark, so its markup is kept.
            AffirmCopy.AffirmMark(it)
        } ?: AffirmCopy.AffirmPlainText(""), data.cta?.value?.let {
            AffirmCopy.AffirmPlainText(it)
        } ?: AffirmCopy.AffirmPlainText(""), data.cancelCta?.value?.let {
            AffirmCopy.AffirmPlainText(it)
        } ?: AffirmCopy.AffirmPlainText(""))
    }
}
