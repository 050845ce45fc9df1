// Stand-in for the component runtime that the forms are compiled against: what receives the events of the
// components registered to it.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler of the event for the component registered under that name; true if one ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
