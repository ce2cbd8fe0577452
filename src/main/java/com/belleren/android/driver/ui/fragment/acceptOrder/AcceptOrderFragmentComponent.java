/*
 * Hilt entry point on the fragment component with a single method that member-injects an
 * AcceptOrderFragment. GeneratedComponentFragment.inject casts its component to this interface and
 * calls that method.
 */
package com.belleren.android.driver.ui.fragment.acceptOrder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AcceptOrderFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AcceptOrderFragmentComponent {
  void injectAcceptOrderFragment(AcceptOrderFragment acceptOrderFragment);
}
