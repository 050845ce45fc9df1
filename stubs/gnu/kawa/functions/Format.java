// Stand-in for Kawa's gnu.kawa.functions.Format: only the ~A directive, which the forms use.
package gnu.kawa.functions;

public class Format {
  /** The format, args[0], with each ~A replaced by the display form of the next argument. */
  public static String formatToString(int column, Object[] args) {
    String[] pieces = args[0].toString().split("~A", -1);
    StringBuilder text = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++) {
      text.append(args[i]).append(pieces[i]);
    }
    return text.toString();
  }
}
