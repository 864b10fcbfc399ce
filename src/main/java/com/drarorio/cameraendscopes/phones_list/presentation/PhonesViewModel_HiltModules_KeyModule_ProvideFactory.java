/*
 * Exposes the class-name string from PhonesViewModel_HiltModules.KeyModule as a Dagger Factory.
 * Both get() and the static provide() return that string after a non-null check, and create()
 * always returns one shared instance.
 */
package com.drarorio.cameraendscopes.phones_list.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhonesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhonesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhonesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time create() touches this holder class, so the JVM's class
   * loading makes it a one-time setup.
   */
  private static final class InstanceHolder {
    private static final PhonesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhonesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
