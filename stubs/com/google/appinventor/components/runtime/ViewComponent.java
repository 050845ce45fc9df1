// Stand-in for the component runtime that the forms are compiled against: what the visible
// components share, a view in their container and its size.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewComponent implements Component {
  View view;

  /** The activity that a component made in this container lives in. */
  static Context context(Component container) {
    return container instanceof Form ? (Form) container : ((ViewComponent) container).view.getContext();
  }

  /** Puts the view into its container: the form's column, or an arrangement's table. */
  void add(Component container, View view) {
    this.view = view;
    ViewGroup parent = container instanceof Form ? ((Form) container).layout : (ViewGroup) ((ViewComponent) container).view;
    parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public View getView() {
    return view;
  }

  public void Width(int width) {
    view.getLayoutParams().width = length(width, view.getResources().getDisplayMetrics().widthPixels);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = length(height, view.getResources().getDisplayMetrics().heightPixels);
    view.requestLayout();
  }

  /** -1 is automatic, -2 fills the parent, -1000 - N is N percent of the screen, others pixels. */
  private static int length(int value, int screen) {
    return value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : value <= -1000 ? (-1000 - value) * screen / 100
        : value;
  }
}
