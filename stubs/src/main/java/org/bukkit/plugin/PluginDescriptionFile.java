/* Stand-in for the Bukkit 1.8.8 API: what a plugin.yml says of its plug-in. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {

    private final String name;
    private final String version;
    private final String main;
    private final Set<String> commands = new LinkedHashSet<String>();

    public PluginDescriptionFile(InputStream stream) {
        Map<?, ?> map = (Map<?, ?>) new Yaml().load(stream);
        // A missing key is kept as the string "null" here, whereas Bukkit throws an
        // InvalidDescriptionException when name, version or main is absent.
        name = String.valueOf(map.get("name"));
        version = String.valueOf(map.get("version"));
        main = String.valueOf(map.get("main"));
        Object commands = map.get("commands");
        for (Object command : commands instanceof Map ? ((Map<?, ?>) commands).keySet() : Collections.emptySet()) {
            this.commands.add(String.valueOf(command));
        }
    }

    public PluginDescriptionFile(String name, String version, String main) {
        this.name = name;
        this.version = version;
        this.main = main;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    /** The names of the commands the plugin.yml declares. */
    public Set<String> getCommands() {
        return commands;
    }
}
