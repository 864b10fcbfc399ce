/*
 * Builds PhonesViewModel for Dagger from a held provider of PhonesRepository. Each get() call asks
 * that provider for a repository and passes it to newInstance, which calls the view model's
 * constructor directly.
 */
package com.drarorio.cameraendscopes.phones_list.presentation;

import com.drarorio.cameraendscopes.phones_list.data.PhonesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonesViewModel_Factory implements Factory<PhonesViewModel> {
  private final Provider<PhonesRepository> phonesRepositoryProvider;

  public PhonesViewModel_Factory(Provider<PhonesRepository> phonesRepositoryProvider) {
    this.phonesRepositoryProvider = phonesRepositoryProvider;
  }

  @Override
  public PhonesViewModel get() {
    return newInstance(phonesRepositoryProvider.get());
  }

  /**
   * Wraps the given provider without resolving it, so the repository is fetched only when get()
   * runs.
   */
  public static PhonesViewModel_Factory create(
      Provider<PhonesRepository> phonesRepositoryProvider) {
    return new PhonesViewModel_Factory(phonesRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a repository; it skips the provider.
   */
  public static PhonesViewModel newInstance(PhonesRepository phonesRepository) {
    return new PhonesViewModel(phonesRepository);
  }
}
