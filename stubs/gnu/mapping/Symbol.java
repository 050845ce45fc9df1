// Stand-in for Kawa's gnu.mapping.Symbol: a name that the compiled code compares by identity.
package gnu.mapping;

public abstract class Symbol {
  final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
