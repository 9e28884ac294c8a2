// Stand-in for the split-install loader the direct-deposit SDK's activity calls (not served): it
// keeps the names of the installed feature splits and the installer that adds their APKs to a
// context. This app ships no feature splits, so the set stays empty unless a split is recorded.
package splits

import android.content.Context
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class SplitLoader private constructor(val installer: SplitInstaller) {

    val splitNames: MutableSet<String> = HashSet()

    class SplitInstaller(val storage: SplitStorage) {
        /** Loading split APKs into a context needs the platform's split support; any split fails here. */
        fun installSplits(context: Context, splitFiles: Set<File>) {
            for (file in splitFiles) {
                throw IllegalStateException("Cannot load split ${file.name} into ${context.packageName}")
            }
        }
    }

    companion object {
        val instanceRef = AtomicReference<SplitLoader?>()

        /** Makes the loader for the app's split storage on first use; [verify] is kept for the callers' form. */
        fun install(context: Context, verify: Boolean): Boolean {
            val appContext = context.applicationContext ?: context
            instanceRef.compareAndSet(null, SplitLoader(SplitInstaller(SplitStorage(appContext))))
            return true
        }
    }
}
