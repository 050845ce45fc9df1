// Stand-in for Kawa's kawa.standard.require: finds a module's one instance.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The module's registered instance, made and registered on first use. */
  public static Object find(String className) throws ReflectiveOperationException {
    Object module = ModuleInfo.registered(className);
    if (module == null) {
      module = Class.forName(className).getConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
