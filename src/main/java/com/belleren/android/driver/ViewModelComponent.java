package com.belleren.android.driver;

import components.ViewModelGeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewModelScoped;

import generated.GeneratedComponentManager;

import viewmodel.ViewModelFactories;

/**
 * One ViewModelComponent is built per ViewModel request, so ViewModel-scoped bindings are never
 * shared between ViewModels.
 */
@ViewModelScoped
@Subcomponent
public abstract class ViewModelComponent implements ViewModelGeneratedInjector, ViewModelFactories.ViewModelFactoriesEntryPoint, GeneratedComponentManager {
}
