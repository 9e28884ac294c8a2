package autofill

/**
 * The autofill SDK's handle on the application. The startup initializer holds it; the autofill
 * SDK itself is not part of this build.
 */
class AutofillApplication
