/* Stand-in for the Bukkit 1.8.8 API: services that plug-ins offer each other, one provider a service. */
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager {

    private final Map<Class<?>, RegisteredServiceProvider<?>> providers = new HashMap<Class<?>, RegisteredServiceProvider<?>>();

    public <T> void register(Class<T> service, T provider, Plugin plugin) {
        // Replaces any earlier provider; Bukkit keeps several.
        providers.put(service, new RegisteredServiceProvider<T>(provider));
    }

    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return (RegisteredServiceProvider<T>) providers.get(service);
    }
}
