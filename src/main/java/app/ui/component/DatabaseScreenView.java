/*
 * Wraps a database screen-component record and its screen activity as a ScreenComponent, rejecting
 * null arguments.
 */
package app.ui.component;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

import app.screen.component.ScreenComponent;
import biz.i20.data.database.entity.DCScreenComponentObject;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseScreenView extends ScreenComponent {
  public DatabaseScreenView(DCScreenComponentObject obj, ScreenActivity screen) {
    super(obj, screen);
    // Java requires the super call to come first, so these null checks only run after the
    // superclass constructor has received both arguments.
    Intrinsics.checkParameterIsNotNull(obj, "obj");
    Intrinsics.checkParameterIsNotNull(screen, "screen");
  }
}
