// Stand-in for Forge: a configuration file in a plain format of its own. Each property is a line
// "category.key=count", followed by its count values, one a line.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Properties are kept by "category.key" and saved as a count line plus values, not in Forge's
 * format.
 */
public class Configuration {

    private final File file;
    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    /**
     * Forge's constructor loads the file at once; here nothing is read before load().
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        properties.clear();
        if (!file.exists()) {
            return;
        }
        try {
            List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            for (int i = 0; i < lines.size(); i++) {
                String header = lines.get(i);
                int split = header.lastIndexOf('=');
                int count = Integer.parseInt(header.substring(split + 1));
                properties.put(header.substring(0, split), new Property(lines.subList(i + 1, i + 1 + count).toArray(new String[0])));
                i += count;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (Map.Entry<String, Property> property : properties.entrySet()) {
                out.println(property.getKey() + "=" + property.getValue().values.length);
                for (String value : property.getValue().values) {
                    out.println(value);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Forge keeps and writes the comment; this stub drops it.
     */
    public Property get(String category, String key, String[] defaultValues, String comment) {
        return getOrAdd(category, key, defaultValues);
    }

    public Property get(String category, String key, int[] defaultValues, String comment) {
        return getOrAdd(category, key, defaultValues);
    }

    public Property get(String category, String key, boolean[] defaultValues, String comment) {
        return getOrAdd(category, key, defaultValues);
    }

    public Property get(String category, String key, int defaultValue) {
        return getOrAdd(category, key, new int[] { defaultValue });
    }

    private Property getOrAdd(String category, String key, Object defaultValues) {
        Property property = properties.get(category + "." + key);
        if (property == null) {
            String[] values = new String[Array.getLength(defaultValues)];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(Array.get(defaultValues, i));
            }
            property = new Property(values);
            properties.put(category + "." + key, property);
        }
        return property;
    }
}
