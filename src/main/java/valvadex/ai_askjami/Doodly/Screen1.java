/*
 * Builds and runs one App Inventor screen for a small drawing app: an image button, a drawing
 * canvas, a five-column table holding four buttons, and a TinyDB store. The static block fills the
 * Lit constants, and the constructor wraps each procedure in a ModuleMethod whose selector
 * Screen1Frame switches on. run(CallContext) walks the components in a fixed order: in REPL mode
 * it applies each step at once, and otherwise it queues components, events and a screen-property
 * promise in consed lists. $define later reverses and replays those lists in this order: events,
 * global variables, screen properties, component creation, property thunks and callInitialize.
 * Events then reach the handlers through dispatchEvent, which looks each one up in
 * form$Mnenvironment under its full event name.
 */
package valvadex.ai_askjami.Doodly;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable {
  /**
   * Cleared at the start of run() and set to the instance by $define after run() returns.
   */
  public static Screen1 Screen1;
  /**
   * Thunk that returns null; $define queues it as the value thunk of *the-null-value*.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod screenPropertiesMethod = null;
  /**
   * Property thunks for Button1. The Repl one is handed to addComponentWithinRepl in REPL mode and
   * the Else one is queued as the init thunk. Each pair below follows the same pattern for its
   * component.
   */
  static ModuleMethod button1ReplMethod = null;
  static ModuleMethod button1ElseMethod = null;
  static ModuleMethod canvas1ReplMethod = null;
  static ModuleMethod canvas1ElseMethod = null;
  static ModuleMethod tableArrangementReplMethod = null;
  static ModuleMethod tableArrangementElseMethod = null;
  static ModuleMethod loadBtnReplMethod = null;
  static ModuleMethod loadBtnElseMethod = null;
  static ModuleMethod saveBtnReplMethod = null;
  static ModuleMethod saveBtnElseMethod = null;
  static ModuleMethod canvasColorBtnReplMethod = null;
  static ModuleMethod canvasColorBtnElseMethod = null;
  static ModuleMethod clearBtnReplMethod = null;
  static ModuleMethod clearBtnElseMethod = null;
  /**
   * Constants built once in the static block. Each Lit is a symbol, string, number or
   * argument-type list, and the REPL and queued paths share them.
   */
  static final SimpleSymbol Lit98;
  static final SimpleSymbol Lit97;
  static final SimpleSymbol Lit96;
  static final SimpleSymbol Lit95;
  static final SimpleSymbol Lit94;
  static final SimpleSymbol Lit93;
  static final SimpleSymbol Lit92;
  static final SimpleSymbol Lit91;
  static final SimpleSymbol Lit90;
  static final SimpleSymbol Lit89;
  static final SimpleSymbol Lit88;
  static final SimpleSymbol Lit87;
  static final SimpleSymbol Lit86;
  static final FString Lit85;
  static final FString Lit84;
  static final SimpleSymbol Lit83;
  static final SimpleSymbol Lit82;
  static final FString Lit81;
  static final SimpleSymbol Lit80;
  static final FString Lit79;
  static final SimpleSymbol Lit78;
  static final IntNum Lit77;
  static final FString Lit76;
  static final SimpleSymbol Lit75;
  static final FString Lit74;
  static final SimpleSymbol Lit73;
  static final SimpleSymbol Lit4;
  static final PairWithPosition Lit72;
  static final PairWithPosition Lit71;
  static final SimpleSymbol Lit70;
  static final SimpleSymbol Lit69;
  static final FString Lit68;
  static final SimpleSymbol Lit67;
  static final FString Lit66;
  static final SimpleSymbol Lit65;
  static final SimpleSymbol Lit64;
  static final PairWithPosition Lit63;
  static final SimpleSymbol Lit62;
  static final SimpleSymbol Lit61;
  static final FString Lit60;
  static final IntNum Lit59;
  static final SimpleSymbol Lit58;
  static final IntNum Lit57;
  static final SimpleSymbol Lit56;
  static final IntNum Lit55;
  static final SimpleSymbol Lit54;
  static final IntNum Lit53;
  static final IntNum Lit52;
  static final SimpleSymbol Lit51;
  static final SimpleSymbol Lit50;
  static final FString Lit49;
  static final FString Lit48;
  static final IntNum Lit47;
  static final IntNum Lit46;
  static final SimpleSymbol Lit45;
  static final SimpleSymbol Lit44;
  static final FString Lit43;
  static final SimpleSymbol Lit42;
  static final SimpleSymbol Lit41;
  static final IntNum Lit40;
  static final SimpleSymbol Lit7;
  static final PairWithPosition Lit39;
  static final SimpleSymbol Lit38;
  static final SimpleSymbol Lit37;
  static final SimpleSymbol Lit36;
  static final SimpleSymbol Lit35;
  static final SimpleSymbol Lit34;
  static final FString Lit33;
  static final IntNum Lit32;
  static final SimpleSymbol Lit31;
  static final DFloNum Lit30;
  static final SimpleSymbol Lit29;
  static final IntNum Lit28;
  static final SimpleSymbol Lit27;
  static final IntNum Lit26;
  static final SimpleSymbol Lit25;
  static final FString Lit24;
  static final FString Lit23;
  static final SimpleSymbol Lit22;
  static final IntNum Lit21;
  static final SimpleSymbol Lit20;
  static final SimpleSymbol Lit19;
  static final FString Lit18;
  static final SimpleSymbol Lit17;
  static final IntNum Lit16;
  static final SimpleSymbol Lit15;
  static final SimpleSymbol Lit14;
  static final SimpleSymbol Lit13;
  static final SimpleSymbol Lit12;
  static final SimpleSymbol Lit11;
  static final SimpleSymbol Lit10;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit8;
  static final IntNum Lit6;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  public Boolean $Stdebug$Mnform$St;
  /**
   * $define fills the component fields by name through SlotSet and reads them back through
   * SlotGet. Each field must therefore stay public and be named exactly like its component symbol,
   * for example CLEAR_BTN for Lit80.
   */
  public Button Button1;
  public Button CANVAS_COLOR_BTN;
  public Button CLEAR_BTN;
  public Canvas Canvas1;
  public Button LOAD_BTN;
  public Button SAVE_BTN;
  public TableArrangement TableArrangement1;
  public TinyDB TinyDB1;
  /**
   * Pending work lists filled by the add-to methods, newest entry first. run() resets them and
   * $define consumes them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, this form (under Lit0) and handler names such as Canvas1$Dragged to
   * their objects. Both the component-creation loop and dispatchEvent read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * The form's helper methods wrapped as procedures, so Scheme code can call them by the names in
   * Lit86 to Lit97.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Event handler procedures. run() binds each one in the form environment under its own name,
   * such as Lit41 Canvas1$Dragged.
   */
  public final ModuleMethod Canvas1$Dragged;
  public final ModuleMethod LOAD_BTN$Click;
  public final ModuleMethod SAVE_BTN$Click;
  public final ModuleMethod CANVAS_COLOR_BTN$Click;
  public final ModuleMethod CLEAR_BTN$Click;

  /**
   * Registers this module with Kawa and wraps each procedure in a ModuleMethod on one shared
   * Screen1Frame. The integer argument is the selector that Screen1Frame's switch statements map
   * back to a method here. A selector changed on only one side would call the wrong method or
   * none.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1Frame screen1Frame = new Screen1Frame();
    // The frame reaches instance methods such as LOAD_BTN$Click and $define through $main, so
    // $main must point here before any of these procedures is called.
    screen1Frame.$main = this;
    // The five event handlers use selectors 36, 33, 30, 27 and 22. Their name symbols match the
    // keys under which run() binds them.
    CLEAR_BTN$Click = new ModuleMethod(screen1Frame, 36, Lit83, 0);
    CANVAS_COLOR_BTN$Click = new ModuleMethod(screen1Frame, 33, Lit78, 0);
    SAVE_BTN$Click = new ModuleMethod(screen1Frame, 30, Lit73, 0);
    LOAD_BTN$Click = new ModuleMethod(screen1Frame, 27, Lit64, 0);
    Canvas1$Dragged = new ModuleMethod(screen1Frame, 22, Lit41, 28679);
    // Nameless zero-argument thunks, one Repl and one Else per component. Screen1Frame maps them
    // to the static property setters further down.
    clearBtnReplMethod = new ModuleMethod(screen1Frame, 34, null, 0);
    clearBtnElseMethod = new ModuleMethod(screen1Frame, 35, null, 0);
    canvasColorBtnReplMethod = new ModuleMethod(screen1Frame, 31, null, 0);
    canvasColorBtnElseMethod = new ModuleMethod(screen1Frame, 32, null, 0);
    saveBtnReplMethod = new ModuleMethod(screen1Frame, 28, null, 0);
    saveBtnElseMethod = new ModuleMethod(screen1Frame, 29, null, 0);
    loadBtnReplMethod = new ModuleMethod(screen1Frame, 25, null, 0);
    loadBtnElseMethod = new ModuleMethod(screen1Frame, 26, null, 0);
    tableArrangementReplMethod = new ModuleMethod(screen1Frame, 23, null, 0);
    tableArrangementElseMethod = new ModuleMethod(screen1Frame, 24, null, 0);
    canvas1ReplMethod = new ModuleMethod(screen1Frame, 20, null, 0);
    canvas1ElseMethod = new ModuleMethod(screen1Frame, 21, null, 0);
    button1ReplMethod = new ModuleMethod(screen1Frame, 18, null, 0);
    button1ElseMethod = new ModuleMethod(screen1Frame, 19, null, 0);
    screenPropertiesMethod = new ModuleMethod(screen1Frame, 17, null, 0);
    // Selector 16 lets $define itself be called as a procedure; the frame maps it to
    // $main.$define().
    $define = new ModuleMethod(screen1Frame, 16, "$define", 0);
    nullValueThunk = new ModuleMethod(screen1Frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime7059763588896907319.scm:553");
    // From here on the ModuleMethods expose the form helpers. Selector 3 is served by both the
    // one-argument and two-argument matchers in Screen1Frame, which is how
    // lookup-in-form-environment takes an optional default.
    lookup$Mnhandler = new ModuleMethod(screen1Frame, 14, Lit97, 8194);
    dispatchEvent = new ModuleMethod(screen1Frame, 13, Lit96, 16388);
    process$Mnexception = new ModuleMethod(screen1Frame, 12, "process-exception", 4097);
    send$Mnerror = new ModuleMethod(screen1Frame, 11, Lit95, 4097);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen1Frame, 10, Lit94, 4097);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen1Frame, 9, Lit93, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(screen1Frame, 8, Lit92, 16388);
    add$Mnto$Mnevents = new ModuleMethod(screen1Frame, 7, Lit91, 8194);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen1Frame, 6, Lit90, 8194);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1Frame, 5, Lit89, 4097);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1Frame, 3, Lit88, 8193);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen1Frame, 2, Lit87, 8194);
    android$Mnlog$Mnform = new ModuleMethod(screen1Frame, 1, Lit86, 4097);
  }

  /**
   * Describes the whole screen in a fixed order. First it resets the form state. Then, for each
   * component, it either sets properties and adds the component at once (REPL mode) or queues that
   * work for $define.
   */
  public final void run(CallContext ctx) throws Throwable
  {
    Consumer result = ctx.consumer;
    // require.find returns the runtime module, which must be Runnable. A ClassCastException is
    // turned into Kawa's WrongType, naming Runnable.run() as the failing call.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // Both environments are made fresh on every run, so bindings from an earlier run are not
    // carried over.
    $Stdebug$Mnform$St = Boolean.FALSE;
    form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    // Lit0 is "Screen1", so this environment is named "Screen1-global-vars". It is
    // kept apart from the "Screen1" form environment.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Reset so that the static Screen1 refers to an instance only after $define has gone through
    // run().
    Screen1 = null;
    form$Mnname$Mnsymbol = Lit0;
    // All four queues start empty on each run, so running again does not queue components or
    // events twice.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Every branch below reads runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, a field of the module run
    // here.
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try {
      runtimeRunnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runtimeRunnable2.run();
    // Any flag value other than Boolean.FALSE counts as REPL mode. There, properties are set at
    // once and each result is written to the context's consumer; otherwise the same work is
    // deferred to $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit3, "Doodly", Lit4);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit5, Lit6, Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "brushes.jpg", Lit4);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit9, "Doodly_your_drawing_app_Icon.jpg", Lit4);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "portrait", Lit4);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit11, Boolean.TRUE, Lit12);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit13, "Responsive", Lit4);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit14, "D  O  O  D  L  Y  -  Your Drawing App", Lit4);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit15, Lit16, Lit7);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit17, "4.0", Lit4), result);
    } else {
      // Outside the REPL, the screen properties are wrapped in a Promise around
      // screenPropertiesMethod. $define forces it after global variables are bound but before any
      // component exists.
      addToFormDoAfterCreation(new Promise(screenPropertiesMethod));
    }
    // Each component field is cleared before the component is added. In the queued path $define
    // stores the new instance into this field by name.
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit18, Lit19, button1ReplMethod), result);
    } else {
      // Queued descriptor: container Screen1, the Button class name as a string, the component
      // symbol Lit19, and the Default property thunk.
      addToComponents(Lit0, Lit23, Lit19, button1ElseMethod);
    }
    Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit24, Lit25, canvas1ReplMethod), result);
    } else {
      addToComponents(Lit0, Lit33, Lit25, canvas1ElseMethod);
    }
    // A handler becomes reachable only if it is bound under Lit41 here and its Canvas1/Dragged
    // pair is then registered for delegation below. dispatchEvent needs the binding, and the
    // registration is what delivers the pair to this form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit41, Canvas1$Dragged);
    } else {
      addToFormEnvironment(Lit41, Canvas1$Dragged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Dragged");
    } else {
      addToEvents(Lit25, Lit42);
    }
    TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit43, Lit44, tableArrangementReplMethod), result);
    } else {
      addToComponents(Lit0, Lit48, Lit44, tableArrangementElseMethod);
    }
    LOAD_BTN = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The four buttons name TableArrangement1 (Lit44) as their container, not Screen1. In
      // $define the arrangement must therefore be created before them, and the declaration order
      // restored by reversing components$Mnto$Mncreate ensures it.
      Values.writeValues(runtime.addComponentWithinRepl(Lit44, Lit49, Lit50, loadBtnReplMethod), result);
    } else {
      addToComponents(Lit44, Lit60, Lit50, loadBtnElseMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit64, LOAD_BTN$Click);
    } else {
      addToFormEnvironment(Lit64, LOAD_BTN$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "LOAD_BTN", "Click");
    } else {
      // LOAD_BTN, SAVE_BTN, CANVAS_COLOR_BTN and CLEAR_BTN all register the same event symbol,
      // Lit65 Click, each paired with its own component symbol.
      addToEvents(Lit50, Lit65);
    }
    SAVE_BTN = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit44, Lit66, Lit67, saveBtnReplMethod), result);
    } else {
      addToComponents(Lit44, Lit68, Lit67, saveBtnElseMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit73, SAVE_BTN$Click);
    } else {
      addToFormEnvironment(Lit73, SAVE_BTN$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SAVE_BTN", "Click");
    } else {
      addToEvents(Lit67, Lit65);
    }
    CANVAS_COLOR_BTN = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit44, Lit74, Lit75, canvasColorBtnReplMethod), result);
    } else {
      addToComponents(Lit44, Lit76, Lit75, canvasColorBtnElseMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit78, CANVAS_COLOR_BTN$Click);
    } else {
      addToFormEnvironment(Lit78, CANVAS_COLOR_BTN$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CANVAS_COLOR_BTN", "Click");
    } else {
      addToEvents(Lit75, Lit65);
    }
    CLEAR_BTN = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit44, Lit79, Lit80, clearBtnReplMethod), result);
    } else {
      addToComponents(Lit44, Lit81, Lit80, clearBtnElseMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit83, CLEAR_BTN$Click);
    } else {
      addToFormEnvironment(Lit83, CLEAR_BTN$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CLEAR_BTN", "Click");
    } else {
      addToEvents(Lit80, Lit65);
    }
    TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit84, Lit61, Boolean.FALSE), result);
    } else {
      // TinyDB1 has no designer properties, so Boolean.FALSE is passed instead of an init thunk.
      // The property loop in $define skips such entries.
      addToComponents(Lit0, Lit85, Lit61, Boolean.FALSE);
    }
    // Called last, after every component step has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * The body is empty, so each message built for it is dropped, although callers still format the
   * strings before calling.
   */
  public void androidLogForm(Object message) {}

  /**
   * Binds or rebinds name in the form environment. The component loop in $define, dispatchEvent
   * and lookupHandler all read these bindings.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object }));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the bound value. It returns defaultValue when the environment has not been made yet or
   * the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // When the environment is missing, isBound is never called on null, and the default is
    // returned instead.
    if (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) {
      return form$Mnenvironment.get(name);
    }
    return defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, there is no null check here, so this may only be called once
   * run() has created form$Mnenvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Global variables live in their own environment, separate from components and handlers. $define
   * fills it by calling each queued value thunk.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object }));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair, so the list holds the newest registration first. $define
   * walks it without reversing.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor: container symbol, class name, component symbol, and init
   * thunk or Boolean.FALSE. $define reverses the list so components are created in the order they
   * were added.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Prepends a (var valThunk) list. The thunk is called only in $define, once the list is reversed
   * into the order of these calls.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define forces each entry with misc.force, so entries may be Promises such as the
   * screen-property one from run(). The list is reversed first, so the earliest entry runs first.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's text through RetValManager, or null when error is null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert with an End Application button, built from the exception's own
   * message.
   */
  public void processException(Object ex)
  {
    try {
      // Reaches the exception's getMessage (Lit1) through Kawa's named-part lookup and calls it,
      // giving the text shown in the alert.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      // The alert title is the YailRuntimeError's own error type, or Runtime Error for any other
      // exception.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      // Any failure while reporting, checked or unchecked, is rethrown unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns true only when a bound handler ran without throwing. If the name is bound to a
   * different object, nothing runs and the result is false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    // The form environment is keyed by symbols, so the registered name string is turned into one
    // first.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol))
    {
      // Identity check: the event is handled only if the name still maps to this very component
      // object. An event from a different object registered under the same name is dropped.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject)
      {
        // lookupHandler yields Boolean.FALSE when no handler is bound under the full event name.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The handler receives the event arguments as a Scheme list. For Canvas1 Dragged that is
          // the seven values Canvas1$Dragged takes.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          // Handler failures are logged, printed and passed to processException rather than thrown
          // on, and handled stays false.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    }
    else
    {
      // If the component name is not bound at all, the delegation for that name and event is
      // cancelled, so this form stops receiving them.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName and looks up its symbol;
   * handlers here are bound under names of that form, such as CLEAR_BTN$Click. A null name part is
   * passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the live screen and must finish before any event is dispatched. Each step relies on the
   * earlier ones: run() first, then binding this form, registering events, global variables,
   * after-creation thunks, component objects, property thunks and callInitialize.
   */
  @Override
  public void $define()
  {
    try
    {
      // Scheme must be the current Kawa language before run() and the later Scheme calls execute.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure in run() is reported but does not stop $define. The remaining steps then use
        // whatever run() had queued before it failed.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Binding this form under Lit0 before the component loop lets every component whose
      // container is Screen1 find it there.
      Screen1 = this;
      addToFormEnvironment(Lit0, this);
      // Walks the queued (component . event) pairs newest first and registers each one for
      // delegation to this form. A tail that is not a Pair raises WrongType.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; )
      {
        Pair pair;
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
        rest = pair.getCdr();
      }
      try
      {
        // run() queues no global variables, so *the-null-value* is the only entry here. After
        // reversal it would follow any earlier entries, and its thunk binds it to null.
        addToGlobalVars(Lit2, nullValueThunk);
        LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        for (Object rest = varValPairs; rest != LList.Empty; )
        {
          Pair pair;
          try {
            pair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
          rest = pair.getCdr();
        }
        // After-creation thunks run before any component is created. Here the only one is the
        // screen-property Promise queued by run() outside the REPL.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; )
        {
          Pair pair;
          try {
            pair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(pair.getCar());
          rest = pair.getCdr();
        }
        // Reversed once and reused by the three loops below, so each loop visits components in
        // queue order: Button1, Canvas1, TableArrangement1, LOAD_BTN, SAVE_BTN, CANVAS_COLOR_BTN,
        // CLEAR_BTN, then TinyDB1.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; )
        {
          Pair pair;
          try {
            pair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound. Screen1 was bound above, and TableArrangement1 is
          // bound by an earlier pass of this loop than its four buttons; an unbound name gives
          // Boolean.FALSE as the container.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds an instance of the named class, passing the container object as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the instance in the public field named by the component symbol; for example,
          // Lit80 puts the new Button into CLEAR_BTN.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
          rest = pair.getCdr();
        }
        // Property thunks run only after every component exists and is bound, so a thunk that
        // names another component can find it. Boolean.FALSE entries such as TinyDB1's are
        // skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; )
        {
          Pair pair;
          try {
            pair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = pair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          rest = pair.getCdr();
        }
        // Third pass: each component is read back from its field and handed to callInitialize,
        // again in creation order.
        for (Object rest = componentDescriptors; rest != LList.Empty; )
        {
          Pair pair;
          try {
            pair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
          rest = pair.getCdr();
        }
      }
      catch (YailRuntimeError exception)
      {
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one new symbol; for example, Canvas1 and $Dragged
   * give Canvas1$Dragged. An argument that is not a symbol raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend$V(Object[] argsArray)
    throws Throwable
  {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair) rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol) element;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, element);
      }
      // Names are pushed onto the front of the list, so it is built reversed; reverseInPlace below
      // restores argument order before string-append.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence) joined;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of nullValueThunk, the value thunk for *the-null-value*.
   */
  static Object nullValue()
  {
    return null;
  }

  /**
   * One-argument form used throughout this class, with Boolean.FALSE as the default. lookupHandler
   * passes that value on as its not-found result.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * The Runnable entry used by $define. Output from run(CallContext), such as the REPL-mode
   * Values.writeValues, goes to VoidConsumer and is discarded.
   */
  @Override
  public void run()
  {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(callContext);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    // The caller's original consumer and any failure, or null, are handed to
    // ModuleBody.runCleanup.
    ModuleBody.runCleanup(callContext, failure, consumer);
  }

  /**
   * Throws any Throwable without declaring it: the cast to the type variable T is unchecked, so
   * checked exceptions pass through as they are. The RuntimeException return type only lets
   * callers write throw rethrow(x); the method never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Each SimpleSymbol is passed through readResolve, which returns the shared symbol for that
   * name, so symbols with the same name are the same object.
   */
  static
  {
    try {
      Lit98 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit97 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit96 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit95 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit94 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit93 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit92 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit91 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit90 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit89 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit88 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit87 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit86 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit85 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit84 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit83 = (SimpleSymbol) new SimpleSymbol("CLEAR_BTN$Click").readResolve();
      Lit82 = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
      Lit81 = new FString("com.google.appinventor.components.runtime.Button");
      Lit80 = (SimpleSymbol) new SimpleSymbol("CLEAR_BTN").readResolve();
      Lit79 = new FString("com.google.appinventor.components.runtime.Button");
      Lit78 = (SimpleSymbol) new SimpleSymbol("CANVAS_COLOR_BTN$Click").readResolve();
      // Used by CANVAS_COLOR_BTN$Click as BackgroundColor. It is made from a single int, so unlike
      // the two-word colours it keeps its negative value.
      Lit77 = IntNum.make(-10092544);
      Lit76 = new FString("com.google.appinventor.components.runtime.Button");
      Lit75 = (SimpleSymbol) new SimpleSymbol("CANVAS_COLOR_BTN").readResolve();
      Lit74 = new FString("com.google.appinventor.components.runtime.Button");
      Lit73 = (SimpleSymbol) new SimpleSymbol("SAVE_BTN$Click").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Lit72 = PairWithPosition.make(Lit4, PairWithPosition.make(Lit98, LList.Empty, "/tmp/1532587844165_0.20284000990184647-0/youngandroidproject/../src/valvadex/ai_example_user/Doodly/Screen1.yail", 377000), "/tmp/1532587844165_0.20284000990184647-0/youngandroidproject/../src/valvadex/ai_example_user/Doodly/Screen1.yail", 376994);
      Lit71 = PairWithPosition.make(Lit4, LList.Empty, "/tmp/1532587844165_0.20284000990184647-0/youngandroidproject/../src/valvadex/ai_example_user/Doodly/Screen1.yail", 376984);
      Lit70 = (SimpleSymbol) new SimpleSymbol("SaveAs").readResolve();
      Lit69 = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      Lit68 = new FString("com.google.appinventor.components.runtime.Button");
      Lit67 = (SimpleSymbol) new SimpleSymbol("SAVE_BTN").readResolve();
      Lit66 = new FString("com.google.appinventor.components.runtime.Button");
      Lit65 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit64 = (SimpleSymbol) new SimpleSymbol("LOAD_BTN$Click").readResolve();
      Lit63 = PairWithPosition.make(Lit4, PairWithPosition.make(Lit98, LList.Empty, "/tmp/1532587844165_0.20284000990184647-0/youngandroidproject/../src/valvadex/ai_example_user/Doodly/Screen1.yail", 307339), "/tmp/1532587844165_0.20284000990184647-0/youngandroidproject/../src/valvadex/ai_example_user/Doodly/Screen1.yail", 307333);
      Lit62 = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      Lit61 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      Lit60 = new FString("com.google.appinventor.components.runtime.Button");
      Lit59 = IntNum.make(0);
      Lit58 = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      Lit57 = IntNum.make(3);
      Lit56 = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      Lit55 = IntNum.make(1);
      Lit54 = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      Lit53 = IntNum.make(158);
      Lit52 = IntNum.make(2);
      Lit51 = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      Lit50 = (SimpleSymbol) new SimpleSymbol("LOAD_BTN").readResolve();
      Lit49 = new FString("com.google.appinventor.components.runtime.Button");
      Lit48 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      Lit47 = IntNum.make(80);
      Lit46 = IntNum.make(5);
      Lit45 = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      Lit44 = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      Lit43 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      Lit42 = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
      Lit41 = (SimpleSymbol) new SimpleSymbol("Canvas1$Dragged").readResolve();
      Lit40 = IntNum.make(-13312);
      Lit7 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Argument types for DrawLine's four coordinates, each number. Lit63 and Lit72 (text, any)
      // and Lit71 (text) do the same for GetValue, StoreValue and SaveAs.
      Lit39 = PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, LList.Empty, "/tmp/1532587844165_0.20284000990184647-0/youngandroidproject/../src/valvadex/ai_example_user/Doodly/Screen1.yail", 192704), "/tmp/1532587844165_0.20284000990184647-0/youngandroidproject/../src/valvadex/ai_example_user/Doodly/Screen1.yail", 192697), "/tmp/1532587844165_0.20284000990184647-0/youngandroidproject/../src/valvadex/ai_example_user/Doodly/Screen1.yail", 192690), "/tmp/1532587844165_0.20284000990184647-0/youngandroidproject/../src/valvadex/ai_example_user/Doodly/Screen1.yail", 192682);
      Lit38 = (SimpleSymbol) new SimpleSymbol("$currentY").readResolve();
      Lit37 = (SimpleSymbol) new SimpleSymbol("$currentX").readResolve();
      Lit36 = (SimpleSymbol) new SimpleSymbol("$prevY").readResolve();
      Lit35 = (SimpleSymbol) new SimpleSymbol("$prevX").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("DrawLine").readResolve();
      Lit33 = new FString("com.google.appinventor.components.runtime.Canvas");
      // Colour values stored as two-word (unsigned) integers: with the high word 0, the low word
      // -256 is read as unsigned, giving 4294967040 rather than -256.
      Lit32 = IntNum.make(new int[] { -256, 0 });
      Lit31 = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
      Lit30 = DFloNum.make(3);
      Lit29 = (SimpleSymbol) new SimpleSymbol("LineWidth").readResolve();
      Lit28 = IntNum.make(-1060);
      Lit27 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit26 = IntNum.make(new int[] { -7829368, 0 });
      Lit25 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      Lit24 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit23 = new FString("com.google.appinventor.components.runtime.Button");
      Lit22 = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      Lit21 = IntNum.make(-2);
      Lit20 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit19 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      Lit18 = new FString("com.google.appinventor.components.runtime.Button");
      Lit17 = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      Lit16 = IntNum.make(4);
      Lit15 = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      Lit14 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit13 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      Lit12 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      Lit10 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      Lit9 = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      Lit6 = IntNum.make(new int[] { -12303292, 0 });
      Lit5 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Forced once in $define through the Promise queued in run(). Its body repeats the REPL branch
   * of run(), so a change to one must be made to the other; the last setter's result is returned.
   */
  static Object setScreenProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit3, "Doodly", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit5, Lit6, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "brushes.jpg", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit9, "Doodly_your_drawing_app_Icon.jpg", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "portrait", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit11, Boolean.TRUE, Lit12);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit13, "Responsive", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit14, "D  O  O  D  L  Y  -  Your Drawing App", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit15, Lit16, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit17, "4.0", Lit4);
  }

  /**
   * Each Repl and Default setter pair has identical bodies. The Repl one runs in REPL mode and the
   * Default one is the queued init thunk, so a component gets different properties per mode unless
   * both are changed together.
   */
  static Object setButton1PropertiesRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit20, Lit21, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit22, "Doodly_your_drawing_app_smallest.jpg", Lit4);
  }

  static Object setButton1PropertiesDefault()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit20, Lit21, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit22, "Doodly_your_drawing_app_smallest.jpg", Lit4);
  }

  /**
   * Canvas1 gets BackgroundColor Lit26, Height, Width, LineWidth 3 and the starting PaintColor
   * Lit32, which Canvas1$Dragged replaces after the first drawn segment.
   */
  static Object setCanvas1PropertiesRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit25, Lit5, Lit26, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit27, Lit28, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit20, Lit21, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit29, Lit30, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit31, Lit32, Lit7);
  }

  static Object setCanvas1PropertiesDefault()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit25, Lit5, Lit26, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit27, Lit28, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit20, Lit21, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit29, Lit30, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit31, Lit32, Lit7);
  }

  /**
   * Draws one segment per Dragged event, from the previous touch point to the current one; the
   * start point and the sprite flag are sanitized but not used. PaintColor is then set to Lit40 on
   * every call, so the first segment after the screen starts uses Lit32 and every later segment
   * uses Lit40.
   */
  public Object Canvas1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY, Object draggedAnySprite)
    throws Throwable
  {
    runtime.sanitizeComponentData(startX);
    runtime.sanitizeComponentData(startY);
    Object prevXValue = runtime.sanitizeComponentData(prevX);
    Object prevYValue = runtime.sanitizeComponentData(prevY);
    Object currentXValue = runtime.sanitizeComponentData(currentX);
    Object currentYValue = runtime.sanitizeComponentData(currentY);
    runtime.sanitizeComponentData(draggedAnySprite);
    runtime.setThisForm();
    // unbound-variable checks for each event parameter
    if (prevXValue instanceof Package) {
      prevXValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit35), " is not bound in the current context"), "Unbound Variable");
    }
    if (prevYValue instanceof Package) {
      prevYValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit36), " is not bound in the current context"), "Unbound Variable");
    }
    if (currentXValue instanceof Package) {
      currentXValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit37), " is not bound in the current context"), "Unbound Variable");
    }
    if (currentYValue instanceof Package) {
      currentYValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit38), " is not bound in the current context"), "Unbound Variable");
    }
    // Example: a drag step from (10, 20) to (12, 25) calls DrawLine with 10, 20, 12, 25, each
    // checked against the number types in Lit39.
    runtime.callComponentMethod(Lit25, Lit34, LList.list4(prevXValue, prevYValue, currentXValue, currentYValue), Lit39);

    return runtime.setAndCoerceProperty$Ex(Lit25, Lit31, Lit40, Lit7);
  }

  /**
   * TableArrangement1 is given 5 Columns (Lit46) and Height 80 (Lit47).
   */
  static Object setTableArrangementPropertiesRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit44, Lit45, Lit46, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit44, Lit27, Lit47, Lit7);
  }

  static Object setTableArrangementPropertiesDefault()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit44, Lit45, Lit46, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit44, Lit27, Lit47, Lit7);
  }

  /**
   * LOAD_BTN sits at Column 2 (Lit52), Row 1 (Lit55), with Width 158. SAVE_BTN takes Column 2, Row
   * 0, and the other two buttons use Column 0, so the four buttons fill columns 0 and 2 of rows 0
   * and 1.
   */
  static Object setLoadBtnPropertiesRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit50, Lit51, Lit52, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit20, Lit53, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit22, "load_sketch_btn.jpg", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit54, Lit55, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit56, Lit57, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit50, Lit58, Lit59, Lit7);
  }

  static Object setLoadBtnPropertiesDefault()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit50, Lit51, Lit52, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit20, Lit53, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit22, "load_sketch_btn.jpg", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit54, Lit55, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit50, Lit56, Lit57, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit50, Lit58, Lit59, Lit7);
  }

  /**
   * Fetches the value stored under MyPic in TinyDB1 and makes it Canvas1's BackgroundImage.
   * SAVE_BTN$Click writes that entry, and the second GetValue argument is what is returned when
   * the tag is absent.
   */
  public Object LOAD_BTN$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit8, runtime.callComponentMethod(Lit61, Lit62, LList.list2("MyPic", ""), Lit63), Lit4);
  }

  /**
   * SAVE_BTN is the only one of the four table buttons with no Shape setting.
   */
  static Object setSaveBtnPropertiesRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit67, Lit51, Lit52, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit67, Lit20, Lit53, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit67, Lit22, "save_sketch_btn.jpg", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit67, Lit54, Lit59, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit67, Lit58, Lit59, Lit7);
  }

  static Object setSaveBtnPropertiesDefault()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit67, Lit51, Lit52, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit67, Lit20, Lit53, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit67, Lit22, "save_sketch_btn.jpg", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit67, Lit54, Lit59, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit67, Lit58, Lit59, Lit7);
  }

  /**
   * Saves the canvas under the file name MyPic.png, then stores whatever SaveAs returned in
   * TinyDB1 under MyPic for LOAD_BTN$Click to read back. Each save replaces the single MyPic
   * entry.
   */
  public Object SAVE_BTN$Click()
    throws Throwable
  {
    runtime.setThisForm();
    Object savedPath = runtime.callComponentMethod(Lit25, Lit70, LList.list1("MyPic.png"), Lit71);
    return runtime.callComponentMethod(Lit61, Lit69, LList.list2("MyPic", savedPath), Lit72);
  }

  /**
   * CANVAS_COLOR_BTN sits at Column 0 (Lit59), Row 0.
   */
  static Object setCanvasColorBtnPropertiesRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit75, Lit51, Lit59, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit20, Lit53, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit22, "canvas_color_btn.jpg", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit54, Lit59, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit56, Lit57, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit75, Lit58, Lit59, Lit7);
  }

  static Object setCanvasColorBtnPropertiesDefault()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit75, Lit51, Lit59, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit20, Lit53, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit22, "canvas_color_btn.jpg", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit54, Lit59, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit56, Lit57, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit75, Lit58, Lit59, Lit7);
  }

  /**
   * Always sets the same BackgroundColor, Lit77, so every click after the first leaves the colour
   * as it is.
   */
  public Object CANVAS_COLOR_BTN$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit5, Lit77, Lit7);
  }

  /**
   * CLEAR_BTN sits at Column 0, Row 1 (Lit55), under CANVAS_COLOR_BTN.
   */
  static Object setClearBtnPropertiesRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit80, Lit51, Lit59, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit80, Lit20, Lit53, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit80, Lit22, "clear_sketch_btn.jpg", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit80, Lit54, Lit55, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit80, Lit56, Lit57, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit80, Lit58, Lit59, Lit7);
  }

  static Object setClearBtnPropertiesDefault()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit80, Lit51, Lit59, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit80, Lit20, Lit53, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit80, Lit22, "clear_sketch_btn.jpg", Lit4);
    runtime.setAndCoerceProperty$Ex(Lit80, Lit54, Lit55, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit80, Lit56, Lit57, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit80, Lit58, Lit59, Lit7);
  }

  /**
   * Calls Canvas1's Clear with empty argument and type lists, then overwrites BackgroundImage, the
   * property LOAD_BTN$Click sets.
   */
  public Object CLEAR_BTN$Click()
    throws Throwable
  {
    runtime.setThisForm();
    runtime.callComponentMethod(Lit25, Lit82, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit8, "", Lit4);
  }
}
