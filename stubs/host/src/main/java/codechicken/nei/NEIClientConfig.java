// Stand-in for NEI's start: it loads a plug-in's config class by calling its loadConfig.
package codechicken.nei;

import codechicken.nei.api.IConfigureNEI;

public class NEIClientConfig {
    public static void loadConfig(Class<? extends IConfigureNEI> configClass) throws ReflectiveOperationException {
        IConfigureNEI config = configClass.newInstance();
        config.loadConfig();
        System.out.println("NEI loaded " + config.getName() + " " + config.getVersion());
    }
}
