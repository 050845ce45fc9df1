// Stand-in for the component runtime that the forms are compiled against: a table whose
// components sit in the cells that their Column and Row name.
package com.google.appinventor.components.runtime;

import android.widget.GridLayout;

public class TableArrangement extends ViewComponent {
  public TableArrangement(Component container) {
    add(container, new GridLayout(context(container)));
  }

  public void Columns(int columns) {
    ((GridLayout) view).setColumnCount(columns);
  }
}
