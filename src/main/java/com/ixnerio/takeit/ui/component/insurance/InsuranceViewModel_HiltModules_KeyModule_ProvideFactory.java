/*
 * Supplies the InsuranceViewModel key string to Dagger. It calls the module method and rejects a
 * null result, and it serves every caller through one shared factory instance.
 */
package com.ixnerio.takeit.ui.component.insurance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsuranceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder creates INSTANCE once, when create() first touches it, and the JVM's class
   * initialization makes that step thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
