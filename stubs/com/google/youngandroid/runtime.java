// Stand-in for the runtime module that the compiled forms call for every property, method and
// REPL step: the members that they call. Like the real module it is a Kawa module; require.find
// gives its one instance, and run() runs its body once.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** Not FALSE when the forms run in the REPL host, FALSE in the packaged app. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  /** The current form: components named by symbols are looked up in its form environment. */
  public static Object $Stthis$Mnform$St;
  private static final Object NOT_COERCED = new Object();
  private boolean ran;

  /** The module's body: the packaged app's values, no REPL and no current form. */
  @Override
  public void run() {
    if (!ran) {
      ran = true;
      $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      $Stthis$Mnform$St = null;
    }
  }

  /** The running form becomes the current form. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.activeForm;
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Sets the component's property to the value coerced to the type; returns the setter's result. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCED) {
      signalRuntimeError("The property " + property + " takes a " + type + ", not " + getDisplayRepresentation(value), "Wrong property value");
    }
    return call(component, property, coerced);
  }

  /** Calls the component's method on the arguments coerced to their types; returns Scheme data. */
  public static Object callComponentMethod(Object component, Object method, Object arguments, Object types) throws Throwable {
    List<Object> coerced = new ArrayList<>();
    Object type = types;
    for (Object rest = arguments; rest instanceof Pair; rest = ((Pair) rest).getCdr(), type = ((Pair) type).getCdr()) {
      Object value = coerce(((Pair) rest).getCar(), ((Pair) type).getCar());
      if (value == NOT_COERCED) {
        signalRuntimeError(method + " cannot take the arguments " + getDisplayRepresentation(arguments), "Wrong argument type");
      }
      coerced.add(value);
    }
    return sanitizeComponentData(call(component, method, coerced.toArray()));
  }

  /** Java numbers become Kawa numbers; anything else stays as it is. */
  public static Object sanitizeComponentData(Object value) {
    if (value instanceof Float || value instanceof Double) {
      return DFloNum.make(((Number) value).doubleValue());
    } else if (value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long) {
      long number = ((Number) value).longValue();
      return IntNum.make(new int[] { (int) number, (int) (number >> 32) });
    }
    return value;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** The text that a user sees for the value. */
  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  /**
   * REPL path: makes the component inside the named container of the current form, binds it
   * there by name (in the form's field of that name too, where it has one), runs its property
   * thunk unless that is FALSE, then initializes it.
   */
  public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(className, call($Stthis$Mnform$St, "lookupInFormEnvironment", containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    try {
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    } catch (NoSuchFieldException e) {
      // A form without a field of that name keeps the component in its environment alone.
    }
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    call($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  /** Calls the public method of the component, or of the one that a symbol names in the current form. */
  private static Object call(Object component, Object method, Object... arguments) throws Throwable {
    if (component instanceof Symbol) {
      component = call($Stthis$Mnform$St, "lookupInFormEnvironment", component);
    }
    return ((Procedure) GetNamedPart.getNamedPart.apply2(component, method)).applyN(arguments);
  }

  /** number takes numbers and numeric text, text gives the display form, any passes the value on. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
    case "number":
      try {
        return value instanceof Number ? value : new BigDecimal(String.valueOf(value));
      } catch (NumberFormatException e) {
        return NOT_COERCED;
      }
    case "text":
      return getDisplayRepresentation(value);
    case "boolean":
      return value instanceof Boolean ? value : NOT_COERCED;
    default:
      return value;
    }
  }
}
