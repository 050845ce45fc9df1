// Stand-in for the component runtime that the forms are compiled against: values kept under tags
// in the app's SharedPreferences, so that a screen opened later reads what an earlier one stored.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

public class TinyDB implements Component {
  private final SharedPreferences store;

  public TinyDB(Component container) {
    store = ViewComponent.context(container).getSharedPreferences("TinyDB", Context.MODE_PRIVATE);
  }

  /** Keeps the value's text under the tag. */
  public void StoreValue(String tag, Object value) {
    store.edit().putString(tag, String.valueOf(value)).apply();
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) {
    return store.contains(tag) ? store.getString(tag, null) : valueIfTagNotThere;
  }
}
