/*
 * Performs one of three actions on a single captured target, chosen by category: sending
 * CardInfoDataRefreshClick to a UiEventHandler, returning a Context's cache directory, or creating
 * a LocationSearchPage presenter.
 */
package app.loan.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.eldarix.locationsearch.implementation.LocationSearchPage;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import c4.k_2;
import home.HomeEvent;
import events.UiEventHandler;

public final class ReceiverLambda implements Function0 {
    public final int category;
    public final Object target;

    public ReceiverLambda(Object obj, int i10) {
        this.category = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.category) {
            case 0:
                ((UiEventHandler) obj).handle(HomeEvent.CardInfoDataRefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Bitmap.Config[] configArr = k_2.a;
                File cacheDir = ((Context) obj).getCacheDir();
                // A null cache directory fails at once with IllegalStateException instead of
                // returning null.
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                // The boolean from mkdirs is not checked, so cacheDir is returned whether or not
                // it already existed.
                cacheDir.mkdirs();
                return cacheDir;
            default:
                return LocationSearchPage.createPresenter((LocationSearchPage) obj);
        }
    }
}
