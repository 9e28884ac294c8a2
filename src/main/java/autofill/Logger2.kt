package autofill

/** The autofill SDK's logger: one instance for the process, fetched with [getInstance]. */
class Logger2 private constructor() {
    companion object {
        private val instance = Logger2()

        @JvmStatic
        fun getInstance(): Logger2 = instance
    }
}
