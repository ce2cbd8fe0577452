/*
 * Declares the view-model-scoped component type extended by ViewModelComponentImpl, combining the
 * library component with the view-model factories entry point.
 */
package com.belleren.android.driver;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewModelScoped;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

@ViewModelScoped
@Subcomponent
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
