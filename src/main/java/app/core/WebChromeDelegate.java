package app.core;

import android.app.Activity;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

/** Handles WebChromeClient callbacks. */
public interface WebChromeDelegate {
    /**
     * Callers subscribe to these RxJava single-value results to receive the outcome: the files
     * picked in the next chooser, and whether a permission request was granted.
     */
    @NotNull
    Single<Uri[]> getFileChooser();

    @NotNull
    Single<Boolean> onPermissionRequest(@NotNull PermissionRequest request);

    /**
     * Opens a file chooser from the given activity, driven by the WebView's chooser parameters.
     */
    void showFileChooser(
            @NotNull Activity activity,
            @NotNull WebChromeClient.FileChooserParams params
    );
}
