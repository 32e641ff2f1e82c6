/*
 * Holds the ActionSource it is built with, which ViewModelComponent passes into its
 * ModuleProvider.
 */
package app.di;

import departure.ActionSource;

public final class NetworkModule {
    public final ActionSource networkService;

    public NetworkModule(ActionSource networkService) {
        this.networkService = networkService;
    }
}
