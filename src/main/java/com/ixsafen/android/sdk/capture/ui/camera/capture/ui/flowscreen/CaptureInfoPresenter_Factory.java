/*
 * Shares one stateless factory whose get() builds a new dependency-free CaptureInfoPresenter on
 * each call.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import inject.ExposureLimitPresenter;

public final class CaptureInfoPresenter_Factory implements ExposureLimitPresenter<CaptureInfoPresenter> {

    /**
     * Loading this holder on the first create() call creates the single factory lazily, and JVM
     * class initialization makes that happen only once.
     */
    public static final class InstanceHolder {
        private static final CaptureInfoPresenter_Factory INSTANCE = new CaptureInfoPresenter_Factory();

        private InstanceHolder() {
        }
    }

    public static CaptureInfoPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CaptureInfoPresenter newInstance() {
        return new CaptureInfoPresenter();
    }

    @Override
    public CaptureInfoPresenter get() {
        return newInstance();
    }
}
