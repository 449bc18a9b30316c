/*
 * Dagger factory that yields the StoreHomeViewModel key string by calling KeyModule.provide() and
 * failing if the result is null. It has no state, so create() returns a single shared instance
 * from a lazily loaded holder class.
 */
package com.ixnerio.takeit.ui.component.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoreHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
