package autofill

import net.nordedex.AuthSessionManager

/**
 * The autofill SDK's handle on the application. The startup initializer holds it and hands it
 * the shared AuthSessionManager during the one-time encryption setup; the autofill SDK itself is
 * not part of this build.
 */
class AutofillApplication {
    @JvmField
    var authSessionManager: AuthSessionManager? = null
}
