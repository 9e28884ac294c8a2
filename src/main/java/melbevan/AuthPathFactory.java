/*
 * Builds a new auth path object on each call and passes the caller's argument straight to its
 * constructor; the factory keeps no state of its own.
 */
package melbevan;

import com.eldarix.auth.implementation.envelope.PhoneChangePath;
import com.eldarix.auth.implementation.login.VerifyUserPinPath;

import java.util.List;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthPathFactory implements app.auth.contracts.AuthPathFactory {
	@NotNull
	@Override
	public final PhoneChangePath createPhoneChangePath(boolean showTitle) {
		return new PhoneChangePath(showTitle);
	}

	@NotNull
	@Override
	public final VerifyUserPinPath createVerifyPinPath(@Nullable List decoratorNull) {
		return new VerifyUserPinPath(decoratorNull);
	}
}
