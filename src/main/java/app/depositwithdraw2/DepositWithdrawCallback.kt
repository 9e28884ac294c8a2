/*
 * Runs one of three actions chosen by variant on target, which each branch casts to the type it
 * needs, so a mismatched target and variant fail with ClassCastException. Variant 0 sends
 * EditAmount to a UiEventHandler, variant 1 calls a () -> Any? function, and any other value
 * builds a Coil DiskCache limited to 0.02 of available disk space.
 */
package app.depositwithdraw2

import android.app.Application
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import events.UiEventHandler
import coil.disk.DiskCache
import okio.Path
import okio.Path.Companion.toOkioPath

class DepositWithdrawCallback(val target: Any?, val variant: Int) : () -> Any? {

    override fun invoke(): Any? {
        val target = this.target
        when (variant) {
            0 -> {
                val uiEvent = DepositWithdrawFormPresenter.UiEvent.EditAmount
                @Suppress("UNCHECKED_CAST")
                val handler = target as UiEventHandler<DepositWithdrawFormPresenter.UiEvent>
                handler.send(uiEvent)
                // Variants 0 and 1 return Unit, so a caller gets a DiskCache only from the else
                // branch.
                return Unit
            }
            1 -> {
                (target as () -> Any?).invoke()
                return Unit
            }
            else -> {
                // Image disk cache in the "coil_image_cache" folder of the app cache directory
                val builder = DiskCache.Builder()
                val cacheDir = (target as Application).cacheDir
                val file = cacheDir.resolve("coil_image_cache")
                val pathConstant = Path.DIRECTORY_SEPARATOR
                builder.directory(file.toOkioPath())
                builder.maxSizePercent(0.02)
                return builder.build()
            }
        }
    }
}
