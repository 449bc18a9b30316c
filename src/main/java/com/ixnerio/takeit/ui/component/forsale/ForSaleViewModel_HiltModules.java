/*
 * Registers ForSaleViewModel with Hilt's view model lookup in two parts. KeyModule adds the class
 * name to the key set in the activity-retained component. BindsModule maps the same name to the
 * view model instance in the view model component. The two string literals must match exactly, or
 * the lookup by key fails.
 */
package com.ixnerio.takeit.ui.component.forsale;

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

public final class ForSaleViewModel_HiltModules {
  private ForSaleViewModel_HiltModules() {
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
      return "com.ixnerio.takeit.ui.component.forsale.ForSaleViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.forsale.ForSaleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForSaleViewModel vm);
  }
}
