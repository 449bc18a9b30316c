package com.ixnerio.takeit.ui.component.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers CatSaleDetailViewModel with Hilt's view model map under its fully qualified class
 * name.
 */
public final class CatSaleDetailViewModel_HiltModules {
  private CatSaleDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.detail.CatSaleDetailViewModel")
    public abstract ViewModel binds(CatSaleDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the same string as the map key above. Keep both in step if the class is moved or
      // renamed.
      return "com.ixnerio.takeit.ui.component.detail.CatSaleDetailViewModel";
    }
  }
}
