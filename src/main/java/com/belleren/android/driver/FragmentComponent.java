/*
 * Declares the fragment-scoped component type that DaggerAppComponent's FragmentComponentImpl
 * extends. It combines the injector interfaces for the accept-order, financial-report, home and
 * my-activities fragments with the library fragment component and the view-model factory entry
 * point, and declares no members of its own.
 */
package com.belleren.android.driver;

import com.belleren.android.driver.ui.fragment.acceptOrder.AcceptOrderFragmentComponent;
import com.belleren.android.driver.ui.fragment.financialReport.FinancialReportFragmentInjector;
import com.belleren.android.driver.ui.fragment.home.HomeFragmentInjector;
import com.belleren.android.driver.ui.fragment.myActivities.MyActivitiesFragmentInjector;

import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.scopes.FragmentScoped;

import dagger.hilt.internal.GeneratedComponent;

@FragmentScoped
@Subcomponent
public abstract class FragmentComponent implements AcceptOrderFragmentComponent
    , FinancialReportFragmentInjector, HomeFragmentInjector, MyActivitiesFragmentInjector, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
