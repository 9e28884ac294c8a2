package identityconfig;

/**
 * Whether passkey sign-in is offered in the region (NoProvinceFlagA, NoProvinceFlagH,
 * ProvinceFlagO). The method keeps the module-qualified name its implementers override.
 */
public interface AndroidPasskeySignInConfiguration {
    boolean isEnabled$android_passkey_sign_in_release();
}
