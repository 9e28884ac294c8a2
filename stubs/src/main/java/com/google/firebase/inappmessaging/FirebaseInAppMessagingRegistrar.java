/*
 * Stand-in (see FirebaseInAppMessaging): registers the in-app messaging component with
 * FirebaseApp. The manifest names it under ComponentDiscoveryService, as the real library's does.
 */
package com.google.firebase.inappmessaging;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import fiam.display.DefaultFiamDisplay;

import java.util.Arrays;
import java.util.List;

public class FirebaseInAppMessagingRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Arrays.<Component<?>>asList(
                Component.builder(FirebaseInAppMessaging.class)
                        .factory(container -> new FirebaseInAppMessaging())
                        .build(),
                Component.builder(DefaultFiamDisplay.class)
                        .factory(container -> new DefaultFiamDisplay())
                        .build());
    }
}
