// Stand-in for the component runtime that the forms are compiled against: a screen. The form's
// own code fills $define(); its components are laid out in a column in the order they are made.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  /** The form on screen: the one that the runtime's setThisForm finds. */
  public static Form activeForm;
  LinearLayout layout;
  private int backgroundColor;
  private Drawable backgroundImage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  /** Makes the form's components and registers its events. */
  public abstract void $define();

  /** Runs the component's Initialize() where it has one. */
  public void callInitialize(Object component) throws ReflectiveOperationException {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  /** The name, icon and version are the packaged app's; nothing of them shows while it runs. */
  public void AppName(String name) {}

  public void Icon(String image) {}

  public void VersionCode(int code) {}

  public void VersionName(String name) {}

  /** How a layout made for a phone is scaled on a tablet; this screen is laid out as it is. */
  public void Sizing(String sizing) {}

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    getWindow().setBackgroundDrawable(background(backgroundColor, backgroundImage));
  }

  public void BackgroundImage(String path) throws IOException {
    backgroundImage = picture(this, path);
    getWindow().setBackgroundDrawable(background(backgroundColor, backgroundImage));
  }

  public void ScreenOrientation(String orientation) {
    setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Scrollable(boolean scrollable) {
    ((ViewGroup) layout.getParent()).removeView(layout);
    if (scrollable) {
      ScrollView scroller = new ScrollView(this);
      scroller.addView(layout);
      setContentView(scroller);
    } else {
      setContentView(layout);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** A colour with a picture over it, where there is one. */
  static Drawable background(int argb, Drawable picture) {
    return picture == null ? new ColorDrawable(argb) : new LayerDrawable(new Drawable[] { new ColorDrawable(argb), picture });
  }

  /** The picture at a file path or of an asset name; "" is none. */
  static Drawable picture(Context context, String path) throws IOException {
    if (path.isEmpty()) {
      return null;
    }
    try (InputStream in = path.startsWith("/") ? new FileInputStream(path) : context.getAssets().open(path)) {
      return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
    }
  }
}
