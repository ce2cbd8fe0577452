/*
 * Registers BaseAndroidViewModel under a lazy class key in Hilt's view-model key-set multibinding
 * map. The provided value is always true, so only the presence of the key carries information.
 */
package com.belleren.android.driver.ui;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn({})
public final class HiltViewModelKeyModuleA {
  @Provides
  @IntoMap
  @HiltViewModelMap.KeySet
  @LazyClassKey(BaseAndroidViewModel.class)
  public static boolean provideLazyViewModelKey() {
    return true;
  }
}
