/*
 * Hilt entry point on the activity component with a single method that member-injects a
 * HomeActivity. HomeGeneratedComponentActivity.inject casts its component to this interface and
 * calls that method.
 */
package com.belleren.android.driver.ui.activity.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomeActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface HomeActivityComponent {
  void injectHomeActivity(HomeActivity homeActivity);
}
