/*
 * Singleton whose create builds a ComponentEntrySet from the Set that the container returns for a
 * key made from ComponentEntry.class. The container must be an e4.c_2, or the cast throws.
 */
package app.util2;

import java.util.Set;

import u3.f;
import u3.u_2;

public final class ComponentRegistrar implements f {
  public static final ComponentRegistrar INSTANCE = new ComponentRegistrar();

  @Override
  public final Object create(u3.c_2 componentContainer) {
    u_2 key = u_2.a(ComponentEntry.class);
    e4.c_2 componentContainerImpl = (e4.c_2) componentContainer;
    Set set = componentContainerImpl.c(key);
    return new ComponentEntrySet(set);
  }
}
