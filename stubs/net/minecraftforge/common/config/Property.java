// Stand-in for Forge: one configuration value or list, kept as strings.
package net.minecraftforge.common.config;

/**
 * Values stay strings; unlike Forge, getInt throws on non-numeric text instead of returning the
 * default.
 */
public class Property {

    String[] values;

    Property(String[] values) {
        this.values = values;
    }

    public String[] getStringList() {
        return values.clone();
    }

    public int[] getIntList() {
        int[] list = new int[values.length];
        for (int i = 0; i < list.length; i++) {
            list[i] = Integer.parseInt(values[i]);
        }
        return list;
    }

    public boolean[] getBooleanList() {
        boolean[] list = new boolean[values.length];
        for (int i = 0; i < list.length; i++) {
            list[i] = Boolean.parseBoolean(values[i]);
        }
        return list;
    }

    public int getInt() {
        return Integer.parseInt(values[0]);
    }

    public void set(int value) {
        values = new String[] { "" + value };
    }

    public void set(String[] values) {
        this.values = values.clone();
    }
}
