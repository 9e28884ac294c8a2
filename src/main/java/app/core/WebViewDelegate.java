/*
 * Handles a WebView's permission requests and file chooser calls. onPermissionRequest signals
 * completion through a Completable rather than returning a value. showFileChooser receives the
 * WebView and the callback that the chosen files go to.
 */
package app.core;

import android.app.Activity;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

/** Handles file chooser and permission requests coming from a WebView. */
public interface WebViewDelegate {
    @NotNull
    Completable onPermissionRequest(@NotNull PermissionRequest request);

    void showFileChooser(@NotNull Activity activity, @NotNull WebView webView, @NotNull ValueCallback filePathCallback, @NotNull WebChromeClient.FileChooserParams params);
}
