/*
 * Registers BreedDetailViewModel for Hilt's ViewModel lookup, keyed by its fully qualified class
 * name. KeyModule puts that name into the key set in ActivityRetainedComponent. BindsModule binds
 * BreedDetailViewModel as a ViewModel under the same string key inside ViewModelComponent. The two
 * strings are identical, which ties the key set entry and the map entry to one class.
 */
package com.ixnerio.takeit.ui.component.breed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BreedDetailViewModel_HiltModules {
  private BreedDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.breed.BreedDetailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.breed.BreedDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BreedDetailViewModel vm);
  }
}
