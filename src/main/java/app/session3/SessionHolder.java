/*
 * Holds a CodeDetection; the constructor passes it through Preconditions.checkNotNull, which
 * throws NullPointerException for null before the field is set.
 */
package app.session3;

import app.detection.CodeDetection;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

public final class SessionHolder {

    public final CodeDetection session;

    @KeepForSdk
    public SessionHolder(CodeDetection session) {
        this.session = Preconditions.checkNotNull(session);
        session.getBoundingBox();
        session.getCornerPoints();
    }
}
