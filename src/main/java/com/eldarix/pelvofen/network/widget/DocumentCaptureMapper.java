/*
 * Wraps each DocumentProcessingResults in an ImageObservableResult so the class can serve as an
 * RxJava mapping Function. It also carries a static list-append helper.
 */
package com.eldarix.pelvofen.network.widget;

import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults;
import com.ixsafen.android.sdk.capture.ui.camera.rx.DocumentCaptureDelayTransformer;

import io.reactivex.rxjava3.functions.Function;
import io.sentry.metrics.c_2;
import io.sentry.util.g_2;

import java.util.ArrayList;
import java.util.List;

public final class DocumentCaptureMapper
    implements Function<DocumentProcessingResults, DocumentCaptureDelayTransformer.DocumentCaptureResult>,
        g_2.a_2 {
  /**
   * Copies oldList and then appends str, so the caller's list is left unchanged. A null oldList
   * throws NullPointerException from the ArrayList constructor.
   */
  public static ArrayList<String> withString(String str, List<String> oldList) {
    ArrayList<String> newList = new ArrayList<>(oldList);
    newList.add(str);
    return newList;
  }

  @Override public DocumentCaptureDelayTransformer.DocumentCaptureResult apply(
      DocumentProcessingResults result) {
    return new DocumentCaptureDelayTransformer.DocumentCaptureResult.ImageObservableResult(result);
  }

  @Override public Object b() {
    return new c_2();
  }
}
