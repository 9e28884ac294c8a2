/*
 * Keeps one shared instance that Java creates when InstanceHolder is first loaded.
 */
package webview.compat;

import w3.f_2;

public abstract class FeatureInstances {

    public static final class InstanceHolder {

        public static final f_2 INSTANCE = new f_2();
    }
}
