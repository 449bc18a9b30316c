/*
 * Registers RegistViewModel with Hilt's view-model lookup. BindsModule places the instance into a
 * map in the ViewModel component, keyed by its fully qualified class name. KeyModule contributes
 * that identical name to a key set in the activity-retained component. Both strings have to stay
 * equal for the lookup to find the binding.
 */
package com.ixnerio.takeit.ui.component.login;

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

public final class RegistViewModel_HiltModules {
  private RegistViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.login.RegistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegistViewModel vm);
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
      return "com.ixnerio.takeit.ui.component.login.RegistViewModel";
    }
  }
}
