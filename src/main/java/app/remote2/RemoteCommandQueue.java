package app.remote2;

/**
 * The remote command controller under the name the components give it; RemoteServiceController is
 * the implementation, and its CommandRequest is the request this queue passes on.
 */
public interface RemoteCommandQueue {
}
