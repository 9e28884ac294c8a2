/*
 * An immutable value pairing two booleans: whether the user is a PelvoFen user and whether closing
 * is in process. equals and hashCode both use exactly these two fields, so equal states always
 * hash alike and the type works as a map key or set member.
 */
package alerts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PelvoFenUserState {
	
	public final boolean isPelvoFenUser;
	public final boolean isClosingInProcess;

    public PelvoFenUserState(boolean isPelvoFenUser, boolean isClosingInProcess) {
        this.isPelvoFenUser = isPelvoFenUser;
        this.isClosingInProcess = isClosingInProcess;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof fails for null, so equals(null) returns false.
        if (!(obj instanceof PelvoFenUserState)) {
            return false;
        }
        PelvoFenUserState pelvoFenUserResponse = (PelvoFenUserState) obj;
        return this.isPelvoFenUser == pelvoFenUserResponse.isPelvoFenUser && this.isClosingInProcess == pelvoFenUserResponse.isClosingInProcess;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, (true, false)
        // gives 1231 * 31 + 1237 = 39398, and (false, true) gives 1237 * 31 + 1231 = 39578, so
        // swapped flags hash differently.
        return (Boolean.hashCode(this.isPelvoFenUser) * 31) + Boolean.hashCode(this.isClosingInProcess);
    }

    @Override
    @NotNull
    public final String toString() {
        return "PelvoFenUserResponse(isPelvoFenUser=" + this.isPelvoFenUser + ", isClosingInProcess=" + this.isClosingInProcess + ")";
    }
}
