/*
 * Registers CatSaleDetailViewModel for Hilt's view-model lookup. BindsModule binds it as a
 * ViewModel in a map keyed by its fully qualified class name. KeyModule places that identical name
 * in the key set, so renaming one without the other breaks the lookup.
 */
package com.ixnerio.takeit.ui.component.detail;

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

public final class CatSaleDetailViewModel_HiltModules {
  /**
   * Not meant to be instantiated; it only holds the two modules.
   */
  private CatSaleDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.detail.CatSaleDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CatSaleDetailViewModel vm);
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
      // Must stay equal to the StringKey on BindsModule.binds.
      return "com.ixnerio.takeit.ui.component.detail.CatSaleDetailViewModel";
    }
  }
}
