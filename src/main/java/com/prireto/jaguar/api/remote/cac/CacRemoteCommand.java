/*
 * Final subtype of RemoteCommand that adds no members of its own.
 */
package com.prireto.jaguar.api.remote.cac;

import com.prireto.jaguar.api.remote.RemoteCommand;

public final class CacRemoteCommand extends RemoteCommand {}
