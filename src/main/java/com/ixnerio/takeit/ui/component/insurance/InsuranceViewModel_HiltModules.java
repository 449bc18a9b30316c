/*
 * Registers InsuranceViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a map in the ViewModel component, keyed by its fully qualified class name.
 * KeyModule adds the same name to a key set in the activity-retained component. Both strings must
 * match exactly, or a lookup by that key will not reach the binding.
 */
package com.ixnerio.takeit.ui.component.insurance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsuranceViewModel_HiltModules {
  private InsuranceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.insurance.InsuranceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsuranceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.insurance.InsuranceViewModel";
    }
  }
}
