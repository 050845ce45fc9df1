// Stand-in for the component runtime that the forms are compiled against: a button, here shown
// by its image. A tap dispatches Click.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.GridLayout;
import java.io.IOException;

public class Button extends ViewComponent {
  private static final int[] ALIGNMENTS = { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT };

  public Button(Component container) {
    add(container, new android.widget.Button(context(container)));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Image(String path) throws IOException {
    view.setBackground(Form.picture(view.getContext(), path));
  }

  /** Rounded, rectangular or oval: the shape of a plain button; an image is shown as it is. */
  public void Shape(int shape) {}

  /** 0 left, 1 centre, 2 right. */
  public void TextAlignment(int alignment) {
    ((android.widget.Button) view).setGravity(ALIGNMENTS[alignment] | Gravity.CENTER_VERTICAL);
  }

  /** The button's column in its TableArrangement. */
  public void Column(int column) {
    GridLayout.LayoutParams cell = (GridLayout.LayoutParams) view.getLayoutParams();
    cell.columnSpec = GridLayout.spec(column);
    view.setLayoutParams(cell);
  }

  /** The button's row in its TableArrangement. */
  public void Row(int row) {
    GridLayout.LayoutParams cell = (GridLayout.LayoutParams) view.getLayoutParams();
    cell.rowSpec = GridLayout.spec(row);
    view.setLayoutParams(cell);
  }
}
