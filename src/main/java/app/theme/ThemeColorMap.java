/*
 * A HashMap from color names to ColorValue whose Map methods taking Object first check argument
 * types. Keys that are not String and values that are not ColorValue get false, null or the
 * default without a lookup. Checked calls go to named helpers that call the HashMap implementation
 * directly, and the views and size pass straight through.
 */
package app.theme;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public final class ThemeColorMap extends HashMap<String, ColorValue> {

  /**
   * Each helper calls super rather than this, because the final overrides below call these helpers
   * and a call back through this would recurse without end.
   */
  public Set getEntries() {
    return super.entrySet();
  }

  public boolean removeEntry(String key, ColorValue value) {
    return super.remove(key, value);
  }

  public ColorValue removeColor(String key) {
    return super.remove(key);
  }

  public Set getKeys() {
    return super.keySet();
  }

  public boolean containsName(String key) {
    return super.containsKey(key);
  }

  public ColorValue getColor(String key) {
    return super.get(key);
  }

  public int getSize() {
    return super.size();
  }

  public boolean containsColor(ColorValue value) {
    return super.containsValue(value);
  }

  public ColorValue getColorOrDefault(String key, ColorValue defaultValue) {
    return super.getOrDefault(key, defaultValue);
  }

  public Collection getColors() {
    return super.values();
  }

  @Override
  public final Set<Entry<String, ColorValue>> entrySet() {
    return this.getEntries();
  }

  @Override
  public final boolean containsKey(Object key) {
    // A null key is not a String, so this returns false even if a null key was stored through put.
    return key instanceof String ? this.containsName((String) key) : false;
  }

  @Override
  public final Set<String> keySet() {
    return this.getKeys();
  }

  @Override
  public final boolean remove(Object key, Object value) {
    // Unlike containsKey and get, a null key or value passes this check and reaches
    // HashMap.remove.
    return (key == null || key instanceof String) && (value == null || value instanceof ColorValue) ? this.removeEntry((String) key, (ColorValue) value) : false;
  }

  @Override
  public final ColorValue remove(Object key) {
    return key instanceof String ? this.removeColor((String) key) : null;
  }

  @Override
  public final int size() {
    return this.getSize();
  }

  @Override
  public final boolean containsValue(Object value) {
    return value instanceof ColorValue ? this.containsColor((ColorValue) value) : false;
  }

  @Override
  public final ColorValue get(Object key) {
    return key instanceof String ? this.getColor((String) key) : null;
  }

  @Override
  public final ColorValue getOrDefault(Object key, ColorValue defaultValue) {
    return (key instanceof String || key == null) ? this.getColorOrDefault((String) key, defaultValue) : defaultValue;
  }

  @Override
  public final Collection<ColorValue> values() {
    return this.getColors();
  }
}
