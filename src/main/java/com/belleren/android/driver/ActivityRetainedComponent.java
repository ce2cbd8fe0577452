package com.belleren.android.driver;

import components.RetainedScopeComponent;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import internal.ComponentMarker;
import managers.ActivityComponentHost;
import managers.RetainedComponentHost;

/**
 * Subcomponent scoped to the retained activity lifetime. It exposes the builder for activity
 * components and the lifecycle entry point of the retained component host.
 */
@ActivityRetainedScoped
@Subcomponent
public abstract class ActivityRetainedComponent implements RetainedScopeComponent, ActivityComponentHost.BuilderEntryPoint, RetainedComponentHost.LifecycleEntryPoint, ComponentMarker {
}
