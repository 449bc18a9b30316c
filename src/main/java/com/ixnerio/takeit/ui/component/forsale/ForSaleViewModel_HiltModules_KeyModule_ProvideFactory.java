/*
 * Dagger factory that supplies the ForSaleViewModel key string by delegating to
 * KeyModule.provide() and rejecting a null result. It holds no state, so create() returns one
 * shared instance from a lazily loaded holder class.
 */
package com.ixnerio.takeit.ui.component.forsale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForSaleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForSaleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForSaleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForSaleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForSaleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
