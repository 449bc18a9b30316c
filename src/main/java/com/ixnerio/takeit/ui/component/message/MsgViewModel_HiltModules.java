/*
 * Registers MsgViewModel with Hilt's view-model lookup. BindsModule inserts the instance into a
 * map in the ViewModel component, keyed by the fully qualified class name. KeyModule adds that
 * same name to a key set in the activity-retained component. The two strings must stay identical,
 * or the key will not reach the map entry.
 */
package com.ixnerio.takeit.ui.component.message;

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

public final class MsgViewModel_HiltModules {
  private MsgViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.message.MsgViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MsgViewModel vm);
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
      return "com.ixnerio.takeit.ui.component.message.MsgViewModel";
    }
  }
}
