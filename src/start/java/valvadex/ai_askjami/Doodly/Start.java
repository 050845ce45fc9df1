package valvadex.ai_askjami.Doodly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.google.appinventor.components.runtime.ViewComponent;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start, in its host Robolectric: opens the activity that the manifest's launcher intent
 * names, then performs the user actions of the system property "actions", comma-separated:
 * "drag X1 Y1 X2 Y2" (a finger drag on Canvas1) and "tap NAME" (a tap on that component). After
 * opening and after each action it writes target/screen-N.png and prints what it did.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Screen1 screen = open();
    report(screen, 0, "opened Screen1");
    int step = 0;
    for (String action : System.getProperty("actions", "").trim().split("\\s*,\\s*")) {
      String[] words = action.split("\\s+");
      if (words[0].equals("drag")) {
        drag(screen.Canvas1, Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3]), Float.parseFloat(words[4]));
      } else if (words[0].equals("tap")) {
        tap((ViewComponent) Screen1.class.getField(words[1]).get(screen));
      } else if (!action.isEmpty()) {
        throw new IllegalArgumentException("not an action: " + action);
      } else {
        continue;
      }
      report(screen, ++step, action);
    }
  }

  /** Opens the launcher activity, brought up through its lifecycle and laid out. */
  public static Screen1 open() throws ReflectiveOperationException {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Screen1 screen = (Screen1) Robolectric.buildActivity(activity, launch).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  public static void tap(ViewComponent component) {
    component.getView().performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A finger drag across the component's view, in its own coordinates, in four moves. */
  public static void drag(ViewComponent component, float x1, float y1, float x2, float y2) {
    View view = component.getView();
    long time = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x1, y1, 0));
    for (int i = 1; i <= 4; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 5, MotionEvent.ACTION_UP, x2, y2, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** What the view shows. */
  public static Bitmap picture(View view) {
    Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(picture));
    return picture;
  }

  private static void report(Screen1 screen, int step, String action) throws Exception {
    try (FileOutputStream out = new FileOutputStream("target/screen-" + step + ".png")) {
      picture(screen.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    String shown = alert != null && alert.isShowing()
        ? "; alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage() : "";
    System.out.println("screen-" + step + ": " + action + "; title \"" + screen.getTitle() + "\"" + shown);
  }
}
