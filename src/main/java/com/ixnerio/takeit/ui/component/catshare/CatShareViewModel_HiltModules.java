/*
 * Registers CatShareViewModel for Hilt's ViewModel lookup, keyed by its fully qualified class
 * name. KeyModule contributes that name to the key set in ActivityRetainedComponent. BindsModule
 * binds CatShareViewModel as a ViewModel under the same string key in ViewModelComponent. Keeping
 * the two strings identical makes both entries refer to the same class.
 */
package com.ixnerio.takeit.ui.component.catshare;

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

public final class CatShareViewModel_HiltModules {
  private CatShareViewModel_HiltModules() {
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
      return "com.ixnerio.takeit.ui.component.catshare.CatShareViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.catshare.CatShareViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CatShareViewModel vm);
  }
}
