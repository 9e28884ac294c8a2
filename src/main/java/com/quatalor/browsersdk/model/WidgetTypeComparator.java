package com.quatalor.browsersdk.model;

import java.util.Comparator;

// Orders mobile widget types first and page classifiers last.
public final class WidgetTypeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        DepositWithdrawFormPresenter.WidgetType widgetType = (DepositWithdrawFormPresenter.WidgetType) first;
        DepositWithdrawFormPresenter.WidgetType otherType = (DepositWithdrawFormPresenter.WidgetType) second;
        DepositWithdrawFormPresenter.WidgetType mobile = DepositWithdrawFormPresenter.WidgetType.MOBILE;
        // Two equal types, or two mobile types, give 0. Otherwise a MOBILE or LEGACY_MOBILE first
        // argument gives -1. Otherwise a mobile second argument or
        // a PAGE_CLASSIFIER first argument gives 1, a PAGE_CLASSIFIER second argument gives -1,
        // and any other pair gives 0.
        int result = -1;
        if (widgetType == otherType || (widgetType == mobile || widgetType == DepositWithdrawFormPresenter.WidgetType.LEGACY_MOBILE) && (otherType == mobile || otherType == DepositWithdrawFormPresenter.WidgetType.LEGACY_MOBILE)) {
            return 0;
        }
        if (widgetType != mobile) {
            DepositWithdrawFormPresenter.WidgetType legacyMobile = DepositWithdrawFormPresenter.WidgetType.LEGACY_MOBILE;
            if (widgetType != legacyMobile) {
                if (otherType != mobile && otherType != legacyMobile) {
                    DepositWithdrawFormPresenter.WidgetType pageClassifier = DepositWithdrawFormPresenter.WidgetType.PAGE_CLASSIFIER;
                    if (widgetType != pageClassifier) {
                        if (otherType == pageClassifier) {
                            return result;
                        }
                        return 0;
                    }
                }
                result = 1;
            }
        }
        return result;
    }
}
