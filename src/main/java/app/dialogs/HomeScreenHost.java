package app.dialogs;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.tabs.HomePathProvider;

public interface HomeScreenHost extends LifecycleListener {

    /**
     * Both helpers do the same work: they build the home path list from the host's provider and
     * hand it to the host's presenter.
     */
    final class DefaultImpls {
        public static void refreshHomePath(@NotNull HomeScreenHost homeScreenHost) {
            List listBuild = HomePathProvider.HomePathBuilder.build(homeScreenHost.getHomePathProvider(), null, true, null, null, null, null, 8189);
            homeScreenHost.presenter().setItems(listBuild);
        }

        public static void reloadHomePath(@NotNull HomeScreenHost homeScreenHost) {
            List listBuild = HomePathProvider.HomePathBuilder.build(homeScreenHost.getHomePathProvider(), null, true, null, null, null, null, 8189);
            homeScreenHost.presenter().setItems(listBuild);
        }
    }

    @NotNull
    HomePathListener presenter();

    @NotNull
    HomePathProvider getHomePathProvider();
}
