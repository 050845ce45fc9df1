// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module matches and applies by
// selector number.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  /** A refused argument's match code, less its number (-786431 refuses the first). */
  private static final int WRONG_TYPE = -786432;
  private final ModuleBody module;
  public final int selector;
  private final Object name;
  /** The least argument count, plus the greatest shifted left 12 bits. */
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  /** Procedure properties, such as a source location, are not read here. */
  public void setProperty(Object key, Object value) {}

  /**
   * The module's match method for the argument count checks the arguments and records them in the
   * CallContext; its apply method for that count then runs the procedure on them.
   */
  @Override
  public Object applyN(Object[] args) throws Throwable {
    int count = args.length;
    CallContext context = CallContext.getInstance();
    int code = ModuleBody.NO_MATCH;
    if (count >= (numArgs & 0xfff) && count <= numArgs >> 12) {
      switch (count) {
      case 0:
        code = module.match0(this, context);
        break;
      case 1:
        code = module.match1(this, args[0], context);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], context);
        break;
      case 4:
        code = module.match4(this, args[0], args[1], args[2], args[3], context);
        break;
      default:
        code = module.matchN(this, args, context);
      }
    }
    if (code < 0) {
      int argument = code - WRONG_TYPE;
      if (argument < 1 || argument > count) {
        throw new IllegalArgumentException(this + " does not take " + count + " arguments");
      }
      throw new WrongType(new ClassCastException(), toString(), argument, args[argument - 1]);
    }
    switch (context.pc) {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, context.value1);
    case 2:
      return module.apply2(this, context.value1, context.value2);
    case 4:
      return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    default:
      return module.applyN(this, context.values);
    }
  }

  @Override
  public String toString() {
    return String.valueOf(name);
  }
}
