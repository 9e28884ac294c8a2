/*
 * Passes each received item, cast to Throwable, to CaptureFlowPresenter.handleError; an item of
 * any other type throws ClassCastException.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorHandlingConsumer implements Consumer {
    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        CaptureFlowPresenter.handleError((Throwable) obj);
    }
}
