/*
 * Hilt entry point, installed in the fragment component, that MyActivitiesFragmentBase.inject uses
 * to populate MyActivitiesFragment's fields.
 */
package com.belleren.android.driver.ui.fragment.myActivities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyActivitiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyActivitiesFragmentInjector {
  /**
   * The fragment component provides the implementation; the base class casts itself to
   * MyActivitiesFragment to call it.
   */
  void inject(MyActivitiesFragment unsafeCastedUnknownFragment);
}
