/*
 * Robolectric tests that open Screen1 through Start's open, tap and drag helpers, then check its
 * layout, colours, saved file and stored path, alerts, and the Scheme procedures and event routing
 * the form exposes. Each test opens its own screen; within one test, a second open() builds a new
 * activity that reads the same SharedPreferences, which is how saving and loading are checked
 * across screens. Pixel assertions come after assumePixels, so the checks before it still run when
 * the graphics mode is not NATIVE.
 */
package valvadex.ai_askjami.Doodly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_askjami.Doodly.Start.drag;
import static valvadex.ai_askjami.Doodly.Start.open;
import static valvadex.ai_askjami.Doodly.Start.picture;
import static valvadex.ai_askjami.Doodly.Start.tap;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ViewComponent;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.File;
import java.io.FileInputStream;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * ARGB values the tests expect: the two line colours, the canvas's starting background, and the
   * background after CANVAS_COLOR_BTN is tapped.
   */
  private static final int YELLOW = 0xFFFFFF00;
  private static final int ORANGE = 0xFFFFCC00;
  private static final int GREY = 0xFF888888;
  private static final int DARK_RED = 0xFF660000;

  /** Pixels are drawn only in Robolectric's NATIVE graphics mode. */
  private static void assumePixels() {
    // A failed assumption skips the rest of the test rather than failing it.
    assumeTrue("NATIVE".equals(System.getProperty("robolectric.graphicsMode")));
  }

  private static int pixel(ViewComponent component, int x, int y) {
    // Draws the view into a new bitmap of its laid-out size, so x and y are in the view's own
    // coordinates; Bitmap.getPixel throws for a point outside it.
    return picture(component.getView()).getPixel(x, y);
  }

  /** The colour of a background, under its picture where it has one. */
  private static int color(Drawable background) {
    // Form.background makes either a plain ColorDrawable or a LayerDrawable with the colour at
    // index 0 and the picture at 1, so layer 0 gives the colour either way; any other drawable
    // fails the cast.
    return ((ColorDrawable) (background instanceof LayerDrawable ? ((LayerDrawable) background).getDrawable(0) : background)).getColor();
  }

  private static AlertDialog alert() {
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // The latest dialog may already be dismissed, so only one still showing counts.
    return alert != null && alert.isShowing() ? alert : null;
  }

  @Test
  public void opensTheScreenWithItsComponents() throws Exception {
    Screen1 screen = open();
    assertEquals("D  O  O  D  L  Y  -  Your Drawing App", screen.getTitle().toString());
    Drawable background = screen.getWindow().getDecorView().getBackground();
    assertEquals(0xFF444444, color(background));
    assertTrue(((LayerDrawable) background).getDrawable(1) instanceof BitmapDrawable);
    // Button1's parent is the form's vertical column, which holds the components in the order they
    // were made.
    ViewGroup column = (ViewGroup) screen.Button1.getView().getParent();
    assertEquals(3, column.getChildCount());
    assertSame(screen.Canvas1.getView(), column.getChildAt(1));
    assertSame(screen.TableArrangement1.getView(), column.getChildAt(2));
    assertEquals(column.getWidth(), screen.Button1.getView().getWidth());
    assertTrue(screen.Button1.getView().getBackground() instanceof BitmapDrawable);
    View canvas = screen.Canvas1.getView();
    assertEquals(column.getWidth(), canvas.getWidth());
    // ViewComponent.length turns a value of -1000 - N into N percent of the screen with integer
    // division, so 60 percent of an 800-pixel-high screen is 480.
    assertEquals(screen.getResources().getDisplayMetrics().heightPixels * 60 / 100, canvas.getHeight());
    assertEquals(GREY, color(canvas.getBackground()));
    GridLayout table = (GridLayout) screen.TableArrangement1.getView();
    assertEquals(5, table.getColumnCount());
    assertEquals(80, table.getHeight());
    View colour = screen.CANVAS_COLOR_BTN.getView();
    View save = screen.SAVE_BTN.getView();
    View clear = screen.CLEAR_BTN.getView();
    View load = screen.LOAD_BTN.getView();
    for (View button : new View[] { colour, save, clear, load }) {
      assertSame(table, button.getParent());
      assertEquals(158, button.getWidth());
      assertTrue(button.getBackground() instanceof BitmapDrawable);
    }
    assertEquals(0, colour.getLeft());
    assertEquals(0, colour.getTop());
    assertEquals(0, save.getTop());
    // SAVE_BTN sits in a later column, so its left edge is at least one 158-pixel button width in.
    assertTrue(save.getLeft() >= 158);
    assertEquals(0, clear.getLeft());
    // CLEAR_BTN starts a lower row of the table.
    assertTrue(clear.getTop() > 0);
    assertEquals(save.getLeft(), load.getLeft());
    assertEquals(clear.getTop(), load.getTop());
    assertNull(alert());
  }

  @Test
  public void dragDrawsAYellowThenOrangeLine() throws Exception {
    assumePixels();
    Screen1 screen = open();
    // Start.drag sends ACTION_DOWN, then moves to x = 90, 160, 230 and 300; Canvas dispatches
    // Dragged once per move, so four segments are drawn: 20–90, 90–160, 160–230 and 230–300.
    drag(screen.Canvas1, 20, 40, 300, 40);
    // x = 50 falls on the first segment and x = 200 on the third.
    assertEquals(YELLOW, pixel(screen.Canvas1, 50, 40));
    assertEquals(ORANGE, pixel(screen.Canvas1, 200, 40));
    // y = 100 is off the line, so the background shows through the drawing layer.
    assertEquals(GREY, pixel(screen.Canvas1, 50, 100));
  }

  @Test
  public void saveWritesThePictureAndStoresItsPath() throws Exception {
    Screen1 screen = open();
    drag(screen.Canvas1, 20, 40, 300, 40);
    tap(screen.SAVE_BTN);
    File saved = new File(screen.getFilesDir(), "MyPic.png");
    assertTrue(saved.isFile());
    // Canvas.SaveAs returns the absolute path under getFilesDir, and TinyDB keeps its text in the
    // "TinyDB" preferences under the tag "MyPic".
    assertEquals(saved.getAbsolutePath(), screen.getSharedPreferences("TinyDB", Context.MODE_PRIVATE).getString("MyPic", null));
    // The file and the stored path are checked in every graphics mode; only the decoded pixel
    // needs NATIVE.
    assumePixels();
    assertEquals(YELLOW, BitmapFactory.decodeStream(new FileInputStream(saved)).getPixel(50, 40));
  }

  @Test
  public void loadShowsTheSavedPictureInAScreenOpenedLater() throws Exception {
    Screen1 first = open();
    drag(first.Canvas1, 20, 40, 300, 40);
    tap(first.SAVE_BTN);
    // A new activity, which shares the preferences the first one wrote.
    Screen1 later = open();
    tap(later.LOAD_BTN);
    // The loaded picture is layer 1, over the canvas colour at layer 0.
    assertTrue(((LayerDrawable) later.Canvas1.getView().getBackground()).getDrawable(1) instanceof BitmapDrawable);
    assumePixels();
    assertEquals(YELLOW, pixel(later.Canvas1, 50, 40));
  }

  @Test
  public void loadWithNothingSavedShowsNoPicture() throws Exception {
    Screen1 screen = open();
    tap(screen.LOAD_BTN);
    // The direct cast also checks that there is no picture layer: a LayerDrawable would fail it.
    assertEquals(GREY, ((ColorDrawable) screen.Canvas1.getView().getBackground()).getColor());
    assertNull(alert());
  }

  @Test
  public void canvasColourChangesAndTheDrawingStays() throws Exception {
    Screen1 screen = open();
    drag(screen.Canvas1, 20, 40, 300, 40);
    tap(screen.CANVAS_COLOR_BTN);
    // The drawing lives on its own bitmap, so a new background colour leaves the line in place.
    assertEquals(DARK_RED, color(screen.Canvas1.getView().getBackground()));
    assumePixels();
    assertEquals(DARK_RED, pixel(screen.Canvas1, 50, 100));
    assertEquals(YELLOW, pixel(screen.Canvas1, 50, 40));
  }

  @Test
  public void clearRemovesTheDrawingAndTheLoadedPicture() throws Exception {
    Screen1 screen = open();
    drag(screen.Canvas1, 20, 40, 300, 40);
    tap(screen.SAVE_BTN);
    tap(screen.LOAD_BTN);
    tap(screen.CLEAR_BTN);
    // Clearing also removes the loaded picture, so the background goes back to a plain
    // ColorDrawable.
    assertEquals(GREY, ((ColorDrawable) screen.Canvas1.getView().getBackground()).getColor());
    assumePixels();
    assertEquals(GREY, pixel(screen.Canvas1, 50, 40));
  }

  @Test
  public void aFailingHandlerIsReportedAndItsButtonEndsTheScreen() throws Exception {
    Screen1 screen = open();
    // With strings as coordinates, the handler passes (c d e f) to DrawLine, which rejects them;
    // the failure is shown as an alert and the dispatch returns false.
    assertFalse(EventDispatcher.dispatchEvent(screen.Canvas1, "Dragged", "a", "b", "c", "d", "e", "f", false));
    AlertDialog alert = alert();
    assertEquals("Wrong argument type", shadowOf(alert).getTitle().toString());
    assertEquals("DrawLine cannot take the arguments (c d e f)", shadowOf(alert).getMessage().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Idling runs the work that the button's click posts to the main looper before isFinishing is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void anErrorThatIsNotTheRuntimesIsARuntimeError() throws Exception {
    Screen1 screen = open();
    // Dragged takes seven arguments.
    EventDispatcher.dispatchEvent(screen.Canvas1, "Dragged", 1, 2);
    assertEquals("Runtime Error", shadowOf(alert()).getTitle().toString());
  }

  @Test
  public void replBuildsIntoTheRunningForm() throws Throwable {
    Screen1 running = open();
    ViewComponent canvas = running.Canvas1;
    // Both are static fields of the runtime: in REPL mode, run() builds its components into the
    // form held in this-form instead of the new Screen1; the finally block restores the flag even
    // if run() throws.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = running;
    try {
      new Screen1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // The form's field now holds the newly made canvas, while the old one keeps its own view and
    // colour.
    assertNotSame(canvas, running.Canvas1);
    assertSame(running.Canvas1, running.lookupInFormEnvironment(misc.string$To$Symbol("Canvas1")));
    assertSame(running.TableArrangement1.getView(), running.LOAD_BTN.getView().getParent());
    // The three new views are added after the original three in the same column.
    assertEquals(6, ((ViewGroup) running.Button1.getView().getParent()).getChildCount());
    assertEquals(GREY, color(running.Canvas1.getView().getBackground()));
    tap(running.CANVAS_COLOR_BTN);
    assertEquals(DARK_RED, color(running.Canvas1.getView().getBackground()));
    assertEquals(GREY, color(canvas.getView().getBackground()));
    // In REPL mode send-error hands the text to RetValManager.sendError, which logs it under the
    // tag "RetValManager".
    running.send$Mnerror.apply1("lost");
    assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void formProceduresReachTheirMethods() throws Throwable {
    Screen1 screen = open();
    SimpleSymbol canvas = misc.string$To$Symbol("Canvas1");
    SimpleSymbol ghost = misc.string$To$Symbol("Ghost");
    // Scheme.apply takes the procedure and a list of its arguments; applyToArgs takes the
    // arguments themselves.
    assertSame(screen.Canvas1, Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list1(canvas)));
    assertEquals(Boolean.FALSE, Scheme.applyToArgs.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, ghost));
    // The second argument is the value returned for a name that is not bound.
    assertEquals("none", Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list2(ghost, "none")));
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(ghost));
    screen.add$Mnto$Mnform$Mnenvironment.apply2(ghost, "boo");
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(ghost));
    // A handler is found under the component name and event name joined by "$".
    assertSame(screen.LOAD_BTN$Click, screen.lookup$Mnhandler.apply2("LOAD_BTN", "Click"));
    assertSame(misc.string$To$Symbol("LOAD_BTN$Click"),
        Screen1.symbolAppend$V(new Object[] { misc.string$To$Symbol("LOAD_BTN"), misc.string$To$Symbol("$Click") }));
    assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] { screen.CANVAS_COLOR_BTN, "CANVAS_COLOR_BTN", "Click", new Object[0] }));
    assertEquals(DARK_RED, color(screen.Canvas1.getView().getBackground()));
    screen.process$Mnexception.apply1(new YailRuntimeError("lost", "Gone"));
    assertEquals("Gone", shadowOf(alert()).getTitle().toString());
    try {
      // The procedure takes only symbols, so a plain string raises WrongType.
      screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Canvas1");
      throw new AssertionError("a string is not a symbol");
    } catch (WrongType e) {
      assertEquals("Argument 1 (Canvas1) to lookup-in-form-environment has the wrong type", e.getMessage());
    }
  }

  @Test
  public void eventsReachOnlyTheComponentBoundUnderTheirName() throws Exception {
    Screen1 screen = open();
    // CANVAS_COLOR_BTN holds another component: no handler runs.
    assertFalse(screen.dispatchEvent(screen.Canvas1, "CANVAS_COLOR_BTN", "Click", new Object[0]));
    assertEquals(GREY, color(screen.Canvas1.getView().getBackground()));
    // A name that the form has not bound loses its delegation.
    SimpleSymbol ghost = misc.string$To$Symbol("Ghost");
    // Ghost is registered but not bound in the form, so the next dispatch finds no component for
    // it and drops the registration.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertFalse(EventDispatcher.dispatchEvent(screen.Canvas1, "Click"));
    // Binding the name afterwards does not bring back the dropped registration, so the second
    // dispatch still runs no handler.
    screen.addToFormEnvironment(ghost, screen.Canvas1);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.CANVAS_COLOR_BTN$Click);
    assertFalse(EventDispatcher.dispatchEvent(screen.Canvas1, "Click"));
    assertEquals(GREY, color(screen.Canvas1.getView().getBackground()));
  }

  /** A form whose body fails once it has queued its components. */
  public static class FailingScreen extends Screen1 {
    @Override
    public void run() {
      // The components are made first, so the failure comes after the whole screen exists.
      super.run();
      throw new YailRuntimeError("the body failed", "Broken");
    }
  }

  @Test
  public void aFailingBodyIsReportedAndTheComponentsAreStillMade() {
    // setup() runs onCreate, where the body's error is caught and shown as an alert titled by its
    // error type.
    FailingScreen screen = Robolectric.buildActivity(FailingScreen.class).setup().get();
    assertEquals("Broken", shadowOf(alert()).getTitle().toString());
    assertEquals("the body failed", shadowOf(alert()).getMessage().toString());
    assertEquals(3, ((ViewGroup) screen.Button1.getView().getParent()).getChildCount());
    assertEquals(GREY, color(screen.Canvas1.getView().getBackground()));
  }
}
