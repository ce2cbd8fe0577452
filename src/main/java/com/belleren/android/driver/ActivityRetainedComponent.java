/*
 * Declares the subcomponent scoped to an activity's retained lifetime; its entry points supply the
 * builder for activity components and the retained lifecycle, so each activity graph is created
 * beneath it.
 */
package com.belleren.android.driver;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

@ActivityRetainedScoped
@Subcomponent
public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
