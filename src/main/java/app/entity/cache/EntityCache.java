/*
 * Process-wide lookup of component objects by integer id, reached through the single shared
 * instance.
 */
package app.entity.cache;

import biz.i20.data.database.entity.ComponentObject;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EntityCache {

  public static final EntityCache instance = new EntityCache();
  /**
   * The map is static, so every holder of the instance shares it; it is not synchronized.
   */
  private static final Map<Integer, ComponentObject<?, ?>> entities = new HashMap<>();

  private EntityCache() {
  }

  /**
   * Returns null when nothing was stored under this id.
   */
  public final ComponentObject<?, ?> getEntity(int id) {
    return entities.get(Integer.valueOf(id));
  }

  public final void clear() {
    entities.clear();
  }

  /**
   * A second put under the same id replaces the earlier object.
   */
  public final void putEntity(int id, ComponentObject<?, ?> obj) {
    Intrinsics.checkParameterIsNotNull(obj, "obj");
    entities.put(Integer.valueOf(id), obj);
  }
}
