/*
 * Supplies the Hilt component for an id: each get with id 0 builds a new AppComponent for the
 * stored Application, and any other id fails with an AssertionError carrying the id.
 */
package com.drarorio.cameraendscopes.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class ComponentFactory implements ComponentSupplier {
  private final int id;

  private final Application application;

  public ComponentFactory(int id, Application application) {
    this.id = id;
    this.application = application;
  }

  @Override
  public Object get() {
    // 0 is the application component, the only one there is.
    if (id == 0) {
      return new AppComponent(application);
    }
    throw new AssertionError(id);
  }
}
