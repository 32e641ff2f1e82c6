package com.prireto.jaguar.repository.mapproviderswitcher;

/**
 * The map providers the user can pick from (debug menu); the choice is stored and handed to the
 * map screens.
 */
public enum MapProviders {
    GOOGLE
}
