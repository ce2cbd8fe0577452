/*
 * Builds a NetworkCourier on each get() call, asking each of three injected providers once per
 * call for its value. The providers are set at construction and, though public, final, so they
 * cannot be reassigned.
 */
package http;

import inject.Provider;
import ir.dorravo.Authentication;
import ir.dorravo.UserInfoHolder;
import di.Factory;
import sdk.MoshiProvider;

public final class ClientFactory implements Factory {
    public final Provider<UserInfoHolder> clientProvider;
    public final Provider<Authentication> settingsProvider;
    public final Provider<MoshiProvider> storageProvider;

    @Override
    public final NetworkCourier get() {
        // The casts only narrow the provider results to the constructor's parameter types.
        // Arguments go in the order user info, authentication, Moshi provider.
        return new NetworkCourier((UserInfoHolder) this.clientProvider.get(), (Authentication) this.settingsProvider.get(), (MoshiProvider) this.storageProvider.get());
    }

    public ClientFactory(Provider<UserInfoHolder> clientProvider, Provider<Authentication> settingsProvider, Provider<MoshiProvider> storageProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
    }
}
