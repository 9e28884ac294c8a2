package app.identity

import android.content.Context
import com.eldarix.status.ConfirmationPath
import navigation3.BackstackKeys

// Kind 0 returns the current path as is; any other kind requires a ConfirmationPath.
class ConfirmationPathProvider(
    private val kind: Int,
    private val owner: Context,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The path is returned without a cast.
                BackstackKeys.getPath(owner)
            }
            else -> {
                // Fails if the current path is null or not a ConfirmationPath.
                BackstackKeys.getPath(owner) as ConfirmationPath
            }
        }
    }
}
