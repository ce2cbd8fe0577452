/*
 * Declares the entry point in the fragment component that performs field injection into
 * FinancialReportFragment, which FinancialReportFragmentBase.inject reaches through a cast.
 */
package com.belleren.android.driver.ui.fragment.financialReport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FinancialReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FinancialReportFragmentInjector {
  /**
   * The fragment component implements this, and FinancialReportFragmentBase casts its own instance
   * to the concrete type before calling it.
   */
  void inject(FinancialReportFragment unsafeCastedUnknownFragment);
}
