/*
 * Builds the app's object graph by hand for Hilt: one AdsRemoteConfigProvider per component, plus
 * providers for the two ViewModels, each fed a repository made from the same Application.
 * getHiltViewModelMap maps class names to those providers, and getViewModelKeys lists the keys,
 * which must form the same set.
 */
package com.drarorio.cameraendscopes.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.drarorio.cameraendscopes.ads.AdsRemoteConfigProvider;
import com.drarorio.cameraendscopes.onboarding.data.OnboardingRepository_Factory;
import com.drarorio.cameraendscopes.onboarding.presentation.OnboardingViewModel;
import com.drarorio.cameraendscopes.onboarding.presentation.OnboardingViewModel_HiltModules;
import com.drarorio.cameraendscopes.phones_list.data.PhonesRepository_Factory;
import com.drarorio.cameraendscopes.phones_list.presentation.PhonesViewModel_Factory;
import com.drarorio.cameraendscopes.phones_list.presentation.PhonesViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class AppComponent {
  public final Provider<AdsRemoteConfigProvider> adsRemoteConfigProviderProvider;

  private final Provider<ViewModel> phonesViewModelProvider;

  private final Provider<ViewModel> onboardingViewModelProvider;

  AppComponent(Application application) {
    Provider<Application> applicationProvider = InstanceFactory.create(application);
    // DoubleCheck caches the first instance, so every get returns the one provider whose
    // configState the app publishes into and the tests read.
    this.adsRemoteConfigProviderProvider = DoubleCheck.provider(() -> new AdsRemoteConfigProvider(application));
    this.phonesViewModelProvider = (Provider) PhonesViewModel_Factory.create(PhonesRepository_Factory.create(applicationProvider));
    OnboardingRepository_Factory onboardingRepositoryProvider = OnboardingRepository_Factory.create(applicationProvider);
    // Nothing is cached here: each get builds a new OnboardingViewModel, with a repository from
    // its own get call.
    this.onboardingViewModelProvider = () -> new OnboardingViewModel(onboardingRepositoryProvider.get());
  }

  public Set<String> getViewModelKeys() {
    return Set.of(PhonesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules.KeyModule.provide());
  }

  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys are fully qualified class names; Map.of gives an unmodifiable map and throws on a
    // duplicate key.
    return Map.of(
        "com.drarorio.cameraendscopes.phones_list.presentation.PhonesViewModel", phonesViewModelProvider,
        "com.drarorio.cameraendscopes.onboarding.presentation.OnboardingViewModel", onboardingViewModelProvider);
  }
}
