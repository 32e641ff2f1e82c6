package app.remote2;

import com.prireto.jaguar.api.remote.RemoteCommand;

/**
 * The climate (belrevan) command body: adds no fields or methods to RemoteCommand.
 */
public final class BelrevanRemoteCommand extends RemoteCommand {}
