/*
 * Supplies BreedDetailViewModel's class-name key as a Factory<String> by delegating to
 * KeyModule.provide behind a null check. create always returns one shared, stateless instance.
 */
package com.ixnerio.takeit.ui.component.breed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BreedDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BreedDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BreedDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds that instance lazily on the first create call, and class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final BreedDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BreedDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
