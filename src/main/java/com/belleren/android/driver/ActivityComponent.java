package com.belleren.android.driver;

import com.belleren.android.driver.ui.activity.home.HomeActivityComponent;
import com.belleren.android.driver.ui.activity.request.RequestActivityComponent;

import components.ActivityScopeComponent;

import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.scopes.ActivityScoped;

import internal.ComponentMarker;
import managers.FragmentComponentHost;

/**
 * Activity-scoped subcomponent. It gathers the Home and Request activity injectors, the default
 * view model factories and the builder entry point for fragment components, so one activity graph
 * serves all of them.
 */
@ActivityScoped
@Subcomponent
public abstract class ActivityComponent implements HomeActivityComponent,RequestActivityComponent,ActivityScopeComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentHost.BuilderEntryPoint, ComponentMarker {
}
