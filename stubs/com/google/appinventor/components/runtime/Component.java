// Stand-in for the component runtime that the forms are compiled against: what every component is.
package com.google.appinventor.components.runtime;

public interface Component {}
