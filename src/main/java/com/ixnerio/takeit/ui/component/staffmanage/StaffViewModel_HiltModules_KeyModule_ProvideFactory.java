/*
 * Exposes the StaffViewModel key string from KeyModule as a Dagger factory, and every caller
 * shares one lazily created instance.
 */
package com.ixnerio.takeit.ui.component.staffmanage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StaffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first access, so the stateless singleton is created
    // then without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws at once if the module method returns null, rather than letting a null key
    // enter the set.
    return Preconditions.checkNotNullFromProvides(StaffViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StaffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
