/*
 * Declares the activity-scoped Dagger subcomponent that combines the Hilt activity component with
 * the home and request activity injection interfaces, the default view-model factory entry point
 * and the fragment component builder entry point, so one activity-level graph serves all of them.
 */
package com.belleren.android.driver;

import com.belleren.android.driver.ui.activity.home.HomeActivityComponent;
import com.belleren.android.driver.ui.activity.request.RequestActivityComponent;

import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.scopes.ActivityScoped;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

@ActivityScoped
@Subcomponent
public abstract class ActivityComponent implements HomeActivityComponent,RequestActivityComponent,dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
