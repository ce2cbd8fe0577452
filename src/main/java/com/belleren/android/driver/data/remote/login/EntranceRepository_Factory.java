/*
 * Builds EntranceRepository objects from four providers: executors, the remote BellerenService,
 * the shared-preferences helper and the Application. The constructor only stores the providers.
 * Each get() call goes through provideInstance, which resolves all four and constructs a fresh
 * repository, so nothing is cached here. The static create gives the same setup from providers,
 * and newEntranceRepository builds from dependencies the caller has already resolved.
 */
package com.belleren.android.driver.data.remote.login;

import c9.Provider;

import com.belleren.android.driver.AppExecutors;
import com.belleren.android.driver.data.remote.BellerenService;
import com.belleren.android.driver.global.Application;

import b6.SharedPreferencesHelper;

import r7.Factory;

public final class EntranceRepository_Factory implements Factory<EntranceRepository> {
    /**
     * Providers are stored unresolved, so each dependency is fetched only when a repository is
     * actually built.
     */
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<BellerenService> bellerenServiceProvider;

    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private final Provider<Application> applicationProvider;

    public EntranceRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
                                      Provider<BellerenService> bellerenServiceProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
                                      Provider<Application> applicationProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.bellerenServiceProvider = bellerenServiceProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call builds a new EntranceRepository and asks each provider again; this factory keeps
     * no instance between calls.
     */
    @Override
    public EntranceRepository get() {
        return provideInstance(appExecutorsProvider, bellerenServiceProvider,
                sharedPreferencesHelperProvider, applicationProvider);
    }

    public static EntranceRepository_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<BellerenService> bellerenServiceProvider,
            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            Provider<Application> applicationProvider) {
        return new EntranceRepository_Factory(appExecutorsProvider, bellerenServiceProvider,
                sharedPreferencesHelperProvider, applicationProvider);
    }

    /**
     * Builds directly from already-resolved dependencies, bypassing the providers, with the
     * arguments in the constructor's order.
     */
    public static EntranceRepository newEntranceRepository(AppExecutors appExecutors,
                                                           BellerenService bellerenService, SharedPreferencesHelper sharedPreferencesHelper,
                                                           Application application) {
        return new EntranceRepository(appExecutors, bellerenService, sharedPreferencesHelper,
                application);
    }

    /**
     * Resolves the four providers in argument order and passes the results straight to the
     * constructor; an exception from any provider's get() propagates before anything is
     * constructed.
     */
    public static EntranceRepository provideInstance(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<BellerenService> bellerenServiceProvider,
            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            Provider<Application> applicationProvider) {
        return new EntranceRepository(appExecutorsProvider.get(), bellerenServiceProvider.get(),
                sharedPreferencesHelperProvider.get(), applicationProvider.get());
    }
}
