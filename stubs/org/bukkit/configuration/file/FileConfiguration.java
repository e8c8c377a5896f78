// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<?, ?> values) {
    public String getString(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            // Unlike Bukkit, which returns null, a missing parent key throws here.
            value = ((Map<?, ?>) value).get(key);
        }
        return value == null ? null : value.toString();
    }
}
