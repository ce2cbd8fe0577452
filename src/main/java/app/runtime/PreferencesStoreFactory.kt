/*
 * Builds a new PreferenceStore on every get, from the provided Moshi instance and the context's
 * private "metrix_store" shared preferences.
 */
package app.runtime

import android.content.Context
import app.di.Factory
import app.inject.Provider
import ir.dorravo.internal.PreferenceStore
import sdk.MoshiProvider

internal class PreferencesStoreFactory(
    private val moshiProvider: Provider<MoshiProvider>,
    private val contextProvider: Provider<Context>
) : Factory<PreferenceStore> {
    override fun get(): PreferenceStore = PreferenceStore(
        moshiProvider.get(),
        contextProvider.get().getSharedPreferences("metrix_store", Context.MODE_PRIVATE)
    )
}
