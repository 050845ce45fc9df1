// Stand-in for Kawa's gnu.expr.Language: the language that a module's code runs in.
package gnu.expr;

public abstract class Language {
  /** Nothing here asks for the default language, so there is nothing to keep. */
  public static void setDefaults(Language language) {}
}
