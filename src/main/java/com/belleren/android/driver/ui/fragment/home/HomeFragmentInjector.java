/*
 * Entry point installed in the fragment component through which HomeFragmentBase.inject fills
 * HomeFragment's injected fields.
 */
package com.belleren.android.driver.ui.fragment.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentInjector {
  /**
   * Implemented by the fragment component; HomeFragmentBase casts itself to HomeFragment to call
   * it.
   */
  void inject(HomeFragment unsafeCastedUnknownFragment);
}
