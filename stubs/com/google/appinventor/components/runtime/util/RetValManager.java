// Stand-in for the component runtime that the forms are compiled against: RetValManager hands
// results and errors to the REPL host's blocks editor, a host program that is not rebuilt here.
// As its plain stand-in, it writes each error to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
