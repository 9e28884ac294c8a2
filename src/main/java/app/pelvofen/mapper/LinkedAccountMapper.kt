/*
 * Builds the linked-account display data from a user response. It requires the linked account info
 * and a non-empty logo and mask, decodes the Base64 logo into a bitmap, and pairs that bitmap with
 * the mask.
 */
package app.pelvofen.mapper

import affirm.state.LinkedAccountBalanceSuccess
import android.graphics.BitmapFactory
import android.util.Base64
import com.eldarix.pelvofen.network.userv2.GetUserResponse
import app.network.status.requireNonNullWithMessage

internal class LinkedAccountMapper : UserDetailsMapper {

    override fun map(getUserResponse: GetUserResponse): LinkedAccountBalanceSuccess {
        val linkedAccountInformation = requireNonNullWithMessage(
                getUserResponse.linkedAccountInformation,
                "Linked account info is required."
        )
        val bankLogo = linkedAccountInformation.logo
        val accountMask = linkedAccountInformation.mask
        // Throws IllegalStateException if either the logo or the mask is null or empty, and puts
        // both values in the message.
        check(
                !(bankLogo.isNullOrEmpty() || accountMask.isNullOrEmpty()),
                { "Bank logo or account mask is required. Bank logo:$bankLogo accountMask: $accountMask" }
        )
        val decodedString: ByteArray = Base64.decode(bankLogo, Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not a decodable image, and that null is
        // passed on as is.
        val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        return LinkedAccountBalanceSuccess(bitmap, accountMask)
    }
}
