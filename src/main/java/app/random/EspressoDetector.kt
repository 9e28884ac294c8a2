/*
 * Reports whether the Espresso test library can be loaded, checking the classpath once and caching
 * the answer.
 */
package app.random

object EspressoDetector {
    @JvmStatic
    fun isEspressoPresent(): Boolean {
        // The cached value is returned after the first call, so the class lookup happens at most
        // once per assignment.
        if (espressoAvailable != null) return espressoAvailable!!
        try {
            Class.forName("androidx.test.espresso.Espresso")
            espressoAvailable = true
        } catch (e: ClassNotFoundException) {
            // Espresso not on classpath, just move along
            espressoAvailable = false
        }
        return espressoAvailable!!
    }

    private var espressoAvailable: Boolean? = null
}
