/*
 * Exposes the CatSaleDetailViewModel key string as a Factory. get() and the static provide() both
 * delegate to KeyModule.provide() and fail if it yields null.
 */
package com.ixnerio.takeit.ui.component.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatSaleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatSaleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CatSaleDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, this holder builds the single shared instance lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final CatSaleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatSaleDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
