// Stand-in for the Neshan map SDK's resource class, which is not served: its marker picture is the
// platform's "my location" icon.
package org.neshan.mapsdk;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int ic_marker = android.R.drawable.ic_menu_mylocation;
    }
}
