/*
 * Declares DefaultRemoteCommand, a final RemoteCommand subclass adding no members.
 */
package app.remote2;

import com.prireto.jaguar.api.remote.RemoteCommand;

public final class DefaultRemoteCommand extends RemoteCommand {}
