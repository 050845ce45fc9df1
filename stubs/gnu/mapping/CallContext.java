// Stand-in for Kawa's gnu.mapping.CallContext: one a thread; a module's match methods record a
// call's procedure and arguments here, and its apply methods take them from here.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
  private static final ThreadLocal<CallContext> contexts = ThreadLocal.withInitial(CallContext::new);
  public Consumer consumer;
  public Procedure proc;
  /** How the arguments were stored: their count (0, 1, 2 or 4) in value1 to value4, 5 in values. */
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Object[] values;

  public static CallContext getInstance() {
    return contexts.get();
  }
}
