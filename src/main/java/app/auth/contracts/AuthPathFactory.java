/*
 * Declares a factory contract for building the phone change path and the PIN verification path;
 * implementations must return non-null paths.
 */
package app.auth.contracts;

import com.eldarix.auth.implementation.envelope.PhoneChangePath;
import com.eldarix.auth.implementation.login.VerifyUserPinPath;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Creates the PhoneChangePath and VerifyUserPinPath.
 */
public interface AuthPathFactory {

    @NotNull
    PhoneChangePath createPhoneChangePath(boolean isFromSettings);

    /**
     * actions may be null and is a raw List, so its element type is unchecked.
     */
    @NotNull
    VerifyUserPinPath createVerifyPinPath(@Nullable List actions);
}
