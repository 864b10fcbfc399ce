/*
 * Supplies PhonesRepository objects to Dagger. The factory keeps a provider of the Application,
 * and each get() call resolves it and hands it to newInstance, so every call builds a new
 * repository.
 */
package com.drarorio.cameraendscopes.phones_list.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonesRepository_Factory implements Factory<PhonesRepository> {
  private final Provider<Application> applicationProvider;

  public PhonesRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhonesRepository get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Only wraps the provider; the Application is fetched later, in get().
   */
  public static PhonesRepository_Factory create(Provider<Application> applicationProvider) {
    return new PhonesRepository_Factory(applicationProvider);
  }

  public static PhonesRepository newInstance(Application app) {
    return new PhonesRepository(app);
  }
}
