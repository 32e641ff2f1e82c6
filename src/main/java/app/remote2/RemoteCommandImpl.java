/*
 * Declares a concrete RemoteCommand with no members of its own.
 */
package app.remote2;

import com.prireto.jaguar.api.remote.RemoteCommand;

public final class RemoteCommandImpl extends RemoteCommand {
}
