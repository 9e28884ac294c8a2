/*
 * Supplies the environment-specific data directory under the application's files directory.
 */
package app.di2

import android.app.Application
import app.di5.EnvironmentNames
import java.io.File

internal class DataDirectoryProvider(
        private val applicationProvider: dagger.internal.Factory<Application>,
        private val environmentProvider: javax.inject.Provider<String>,
) : dagger.internal.Factory<File> {

    override fun get(): File {
        val application = applicationProvider.get()
        val dataDirectoryName = EnvironmentNames.qualifyForEnvironment("data", environmentProvider.get())
        // The result of mkdirs is not checked, so the File is returned whether the directory was
        // just created or already existed.
        return File("${application.filesDir}${File.separator}$dataDirectoryName")
                .apply { mkdirs() }
    }
}
