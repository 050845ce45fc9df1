/*
 * Routes calls on the ModuleMethod objects built in the Screen1 constructor to the Screen1 code
 * they stand for, switching on each method's selector. A call first goes through the matchX method
 * for its argument count, which checks argument types where required, stores the method and
 * arguments in the CallContext and returns 0. The applyX method of the same arity then casts the
 * arguments and calls either a static Screen1 method or an instance method on $main. Selectors not
 * listed fall through to the ModuleBody defaults, so a selector added in Screen1 needs cases in
 * both the match and apply methods of its arity.
 */
package valvadex.ai_askjami.Doodly;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1Frame extends ModuleBody
{
  /**
   * Back-reference set by the Screen1 constructor. Instance methods such as the click handlers and
   * $define are reached through it.
   */
  Screen1 $main;

  /**
   * Zero-argument selectors: the null-value thunk (15), $define (16), the property thunks, and the
   * click handlers 27, 30, 33 and 36. Each only records the method and sets pc 0.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 15:
      context.proc = method;
      context.pc = 0;return 0;
    case 16:
      context.proc = method;
      context.pc = 0;return 0;
    case 17:
      context.proc = method;
      context.pc = 0;return 0;
    case 18:
      context.proc = method;
      context.pc = 0;return 0;
    case 19:
      context.proc = method;
      context.pc = 0;return 0;
    case 20:
      context.proc = method;
      context.pc = 0;return 0;
    case 21:
      context.proc = method;
      context.pc = 0;return 0;
    case 23:
      context.proc = method;
      context.pc = 0;return 0;
    case 24:
      context.proc = method;
      context.pc = 0;return 0;
    case 25:
      context.proc = method;
      context.pc = 0;return 0;
    case 26:
      context.proc = method;
      context.pc = 0;return 0;
    case 27:
      context.proc = method;
      context.pc = 0;return 0;
    case 28:
      context.proc = method;
      context.pc = 0;return 0;
    case 29:
      context.proc = method;
      context.pc = 0;return 0;
    case 30:
      context.proc = method;
      context.pc = 0;return 0;
    case 31:
      context.proc = method;
      context.pc = 0;return 0;
    case 32:
      context.proc = method;
      context.pc = 0;return 0;
    case 33:
      context.proc = method;
      context.pc = 0;return 0;
    case 34:
      context.proc = method;
      context.pc = 0;return 0;
    case 35:
      context.proc = method;
      context.pc = 0;return 0;
    case 36:
      context.proc = method;
      context.pc = 0;return 0;
    }
    // Any selector not listed is left to the ModuleBody default.
    return super.match0(method, context);
  }

  /**
   * One-argument selectors: android-log-form (1), lookup with the default implied (3), is-bound
   * (5), do-after-creation (10), send-error (11) and process-exception (12).
   */
  @Override
  public int match1(ModuleMethod method, Object value1, CallContext context)
  {
    switch (method.selector)
    {
    case 1:
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;return 0;
    // The Symbol check runs before the context is filled, so on a mismatch a negative code is
    // returned and nothing is stored.
    case 3:
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;return 0;
    case 5:
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;return 0;
    case 10:
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;return 0;
    case 11:
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;return 0;
    // process-exception is accepted here only for a Throwable, although Screen1.processException
    // itself takes any Object.
    case 12:
      if (!(value1 instanceof Throwable)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;return 0;
    }
    return super.match1(method, value1, context);
  }

  /**
   * Two-argument selectors: add-to-form-environment (2), lookup with an explicit default (3), the
   * global-variable binding (6), add-to-events (7), add-to-global-vars (9) and lookup-handler
   * (14). Only those taking a Symbol first check its type.
   */
  @Override
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    case 2:
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;return 0;
    case 3:
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;return 0;
    case 6:
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;return 0;
    case 7:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;return 0;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;return 0;
    case 14:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;return 0;
    }
    return super.match2(method, value1, value2, context);
  }

  /**
   * Only selector 13 checks all four argument types. Each mismatch returns its own code, from
   * -786431 for the first argument to -786428 for the fourth.
   */
  @Override
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;return 0;
    case 13:
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;return 0;
    }
    return super.match4(method, value1, value2, value3, value4, context);
  }

  /**
   * Canvas1$Dragged (22) is the only procedure with more than four parameters, so it goes through
   * matchN and keeps the whole argument array.
   */
  @Override
  public int matchN(ModuleMethod method, Object[] values, CallContext context)
  {
    switch (method.selector)
    {
    case 22:
      context.values = values;
      context.proc = method;
      context.pc = 5;return 0;
    }
    return super.matchN(method, values, context);
  }

  /**
   * Maps each zero-argument selector to its Screen1 method: property setters and nullValue are
   * static, while the handlers and $define go through $main.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 15:
      return Screen1.nullValue();
    // $define returns void, so Values.empty is returned as the Scheme result. Selectors 1, 2, 6,
    // 7, 8, 9, 10, 11 and 12 do the same.
    case 16:
      $main.$define();
      return Values.empty;
    case 17:
      return Screen1.setScreenProperties();
    case 18:
      return Screen1.setButton1PropertiesRepl();
    case 19:
      return Screen1.setButton1PropertiesDefault();
    case 20:
      return Screen1.setCanvas1PropertiesRepl();
    case 21:
      return Screen1.setCanvas1PropertiesDefault();
    case 23:
      return Screen1.setTableArrangementPropertiesRepl();
    case 24:
      return Screen1.setTableArrangementPropertiesDefault();
    case 25:
      return Screen1.setLoadBtnPropertiesRepl();
    case 26:
      return Screen1.setLoadBtnPropertiesDefault();
    case 27:
      return $main.LOAD_BTN$Click();
    case 28:
      return Screen1.setSaveBtnPropertiesRepl();
    case 29:
      return Screen1.setSaveBtnPropertiesDefault();
    case 30:
      return $main.SAVE_BTN$Click();
    case 31:
      return Screen1.setCanvasColorBtnPropertiesRepl();
    case 32:
      return Screen1.setCanvasColorBtnPropertiesDefault();
    case 33:
      return $main.CANVAS_COLOR_BTN$Click();
    case 34:
      return Screen1.setClearBtnPropertiesRepl();
    case 35:
      return Screen1.setClearBtnPropertiesDefault();
    case 36:
      return $main.CLEAR_BTN$Click();
    }
    return super.apply0(method);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    case 1:
      $main.androidLogForm(arg);
      return Values.empty;
    case 3: {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return $main.lookupInFormEnvironment(symbol);
    }
    case 5: {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is returned as Boolean.TRUE or Boolean.FALSE.
      return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 10:
      $main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11:
      $main.sendError(arg);
      return Values.empty;
    case 12:
      $main.processException(arg);
      return Values.empty;
    }
    return super.apply1(method, arg);
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    case 2: {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      $main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3: {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return $main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6: {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      $main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7:
      $main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      $main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    // Both names are passed on as they are; Screen1.lookupHandler converts them with toString and
    // keeps null as null.
    case 14:
      return $main.lookupHandler(arg1, arg2);
    }
    return super.apply2(method, arg1, arg2);
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    case 8:
      $main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    // These casts repeat match4's type checks, so a direct apply4 call with wrong types still
    // fails with a WrongType naming dispatchEvent and the argument position.
    case 13: {
      Component component;
      try
      {
        component = (Component) arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String) arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String) arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[]) arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args)
    throws Throwable
  {
    switch (method.selector)
    {
    case 22:
      // The array is taken to hold the seven event values in order: startX, startY, prevX, prevY,
      // currentX, currentY, draggedAnySprite.
      return $main.Canvas1$Dragged(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
    }
    return super.applyN(method, args);
  }
}
