package app.logging

import app.session.PackageModule
import java.util.logging.Level
import java.util.logging.Logger

/** Sets how much the messaging SDK's modules log (through java.util.logging). */
object Logging {

    private const val ROOT = "com.salesforce.android.smi"

    /**
     * Sets [level] on the logger of [module]; the loggers of its classes inherit it. SMI names the
     * whole SDK, the others one of its modules.
     */
    @JvmStatic
    fun setLogLevel(level: Level, module: PackageModule) {
        val name = if (module == PackageModule.SMI) ROOT else "$ROOT.${module.packageName}"
        Logger.getLogger(name).level = level
    }
}
