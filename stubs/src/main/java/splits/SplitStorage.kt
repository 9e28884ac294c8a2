// Stand-in for the split-install storage the direct-deposit SDK's activity calls (not served): the
// folder under the app's files where installed split APKs are kept.
package splits

import android.content.Context
import java.io.File
import java.io.IOException

class SplitStorage(private val context: Context) {

    fun rootDirectory(): File = File(context.filesDir, "splitcompat")

    companion object {
        fun ensureDirectory(directory: File) {
            if (!directory.isDirectory && !directory.mkdirs()) throw IOException("Cannot create $directory")
        }

        fun childFile(directory: File, name: String): File = File(directory, name)
    }
}
