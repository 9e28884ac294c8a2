/*
 * Forwards WebView download-start events to EnvelopeView.handleDownloadStart. It puts the view and
 * the experience type captured at construction in front of the five values the download event
 * reports.
 */
package com.eldarix.envelope_sdk.views;

import android.webkit.DownloadListener;

import com.eldarix.envelope_sdk.ExperienceType;

public final class EnvelopeDownloadListener implements DownloadListener {
  public final ExperienceType experienceType;

  public final EnvelopeView envelopeView;

  public EnvelopeDownloadListener(ExperienceType experienceType,
                                  EnvelopeView envelopeView) {
    this.experienceType = experienceType;
    this.envelopeView = envelopeView;
  }

  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimeType, long contentLength) {
    // The five event values pass through unchanged and in their original order, after the stored
    // view and experience type.
    EnvelopeView.handleDownloadStart(this.envelopeView, this.experienceType, url, userAgent,
        contentDisposition, mimeType, contentLength);
  }
}
