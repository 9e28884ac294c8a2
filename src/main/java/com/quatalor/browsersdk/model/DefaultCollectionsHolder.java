/*
 * Stateless class whose only member is its no-argument constructor.
 */
package com.quatalor.browsersdk.model;

import java.util.ArrayList;

public final class DefaultCollectionsHolder {
    public DefaultCollectionsHolder() {
        new ArrayList<>();
    }
}
