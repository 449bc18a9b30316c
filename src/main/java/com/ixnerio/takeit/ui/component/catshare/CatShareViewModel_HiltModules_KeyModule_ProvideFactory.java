/*
 * Supplies CatShareViewModel's class-name key as a Factory<String> by calling KeyModule.provide
 * with a null check. create returns a single shared, stateless instance.
 */
package com.ixnerio.takeit.ui.component.catshare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CatShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating that instance until create is first called, and class
   * initialization keeps this thread-safe.
   */
  private static final class InstanceHolder {
    private static final CatShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
