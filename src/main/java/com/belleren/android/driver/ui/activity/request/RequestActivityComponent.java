/*
 * Hilt entry point on the activity component with a single method that member-injects a
 * RequestActivity. RequestGeneratedComponentActivity.inject casts its component to this interface
 * and calls that method.
 */
package com.belleren.android.driver.ui.activity.request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RequestActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RequestActivityComponent {
  void injectRequestActivity(RequestActivity requestActivity);
}
