package app.core;

import android.app.Activity;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSingleSingle;

import org.jetbrains.annotations.NotNull;

/** Handles WebChromeClient callbacks. */
public interface WebChromeDelegate {
    /**
     * Callers subscribe to these RxJava single-value results to receive the outcome.
     */
    @NotNull
    ObservableSingleSingle observeResult();

    @NotNull
    ObservableElementAtSingle onPermissionRequest(@NotNull PermissionRequest request);

    /**
     * Opens a file chooser from the given activity, driven by the WebView's chooser parameters.
     */
    void showFileChooser(
            @NotNull Activity activity,
            @NotNull WebChromeClient.FileChooserParams params
    );
}
