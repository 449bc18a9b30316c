/*
 * Registers StoreHomeViewModel with Hilt's view model lookup. KeyModule adds the class name to the
 * key set held by the activity-retained component. BindsModule binds the view model into the map
 * under that same name in the view model component. Both literals must stay identical, or the view
 * model cannot be found by key.
 */
package com.ixnerio.takeit.ui.component.home;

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

public final class StoreHomeViewModel_HiltModules {
  private StoreHomeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.home.StoreHomeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.home.StoreHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StoreHomeViewModel vm);
  }
}
