// Stand-in for Minecraft's NBTTagCompound: named values of the kinds the mods store.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound {
    final Map<String, Object> map = new LinkedHashMap<String, Object>();

    public void func_74757_a(String key, boolean value) { map.put(key, (byte) (value ? 1 : 0)); }

    public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }

    public void func_74768_a(String key, int value) { map.put(key, value); }

    public int func_74762_e(String key) { return number(key).intValue(); }

    public void func_74776_a(String key, float value) { map.put(key, value); }

    public float func_74760_g(String key) { return number(key).floatValue(); }

    public void func_74778_a(String key, String value) { map.put(key, value); }

    public String func_74779_i(String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74782_a(String key, NBTTagCompound tag) { map.put(key, tag); }

    /** An absent key gives a new empty tag that is not stored. */
    public NBTTagCompound func_74775_l(String key) {
        Object value = map.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public boolean func_74764_b(String key) { return map.containsKey(key); }

    public void func_82580_o(String key) { map.remove(key); }

    public boolean func_82582_d() { return map.isEmpty(); }

    public Set<String> func_150296_c() { return map.keySet(); }

    private Number number(String key) {
        Object value = map.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : map.entrySet())
            copy.map.put(entry.getKey(), entry.getValue() instanceof NBTTagCompound ? ((NBTTagCompound) entry.getValue()).copy() : entry.getValue());
        return copy;
    }

    /**
     * Java's map form, key=value; the game writes key:value.
     */
    public String toString() { return map.toString(); }
}
