package com.belleren.android.driver.ui.fragment.acceptOrder;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AcceptOrderFragment.class
)
@InstallIn({})
@GeneratedEntryPoint
public interface AcceptOrderFragmentComponent {
  void injectAcceptOrderFragment(AcceptOrderFragment acceptOrderFragment);
}
