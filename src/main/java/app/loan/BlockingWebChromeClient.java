package app.loan;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class BlockingWebChromeClient extends WebChromeClient {
    // Reports new-window requests as handled without creating a window, so pop-ups never open.
    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        return true;
    }
}
