/*
 * Supplies OnboardingRepository objects to Dagger. The factory keeps a provider of the
 * Application, and each get() call asks it for the Application and passes it to newInstance, so
 * every call builds a new repository.
 */
package com.drarorio.cameraendscopes.onboarding.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<Application> applicationProvider;

  public OnboardingRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnboardingRepository get() {
    return newInstance(applicationProvider.get());
  }

  public static OnboardingRepository_Factory create(Provider<Application> applicationProvider) {
    return new OnboardingRepository_Factory(applicationProvider);
  }

  /**
   * Static route for callers that already hold an Application; it skips the provider.
   */
  public static OnboardingRepository newInstance(Application app) {
    return new OnboardingRepository(app);
  }
}
