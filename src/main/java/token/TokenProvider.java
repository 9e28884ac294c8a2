/*
 * Supplies a string token directly or as a Task, and can reset it.
 */
package token;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TokenProvider {
    @KeepForSdk
    String getToken();

    @KeepForSdk
    Task<String> getTokenTask();

    @KeepForSdk
    void reset();
}
