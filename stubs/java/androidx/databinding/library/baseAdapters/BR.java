/*
 * Stand-in for the BR class of androidx.databinding:databinding-adapters (not served). Its one
 * id is _all, the "every property" id.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
