package fennevex.vnhaos.vnasda.init;

import android.app.Application;

import fennevex.vnhaos.vnasda.ad.AdManager;

/**
 * Creates the app's ad module; runs after AppInitializer started the SDK.
 */
public class ModuleInitializer {

    public void init(Application app) {
        AdManager.getInstance();
    }
}
