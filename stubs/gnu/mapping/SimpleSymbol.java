// Stand-in for Kawa's gnu.mapping.SimpleSymbol: symbols are shared, one object a name.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final Map<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The one shared symbol of this name. */
  public Object readResolve() {
    return table.computeIfAbsent(name, key -> this);
  }
}
