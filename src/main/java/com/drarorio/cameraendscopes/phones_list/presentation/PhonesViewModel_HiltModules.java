/*
 * Registers PhonesViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the injected view model into a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule adds that same name to a set of strings.
 */
package com.drarorio.cameraendscopes.phones_list.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhonesViewModel_HiltModules {
  private PhonesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.drarorio.cameraendscopes.phones_list.presentation.PhonesViewModel")
    public abstract ViewModel binds(PhonesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the map key in BindsModule.
      return "com.drarorio.cameraendscopes.phones_list.presentation.PhonesViewModel";
    }
  }
}
