/*
 * Its inherited b field supplies the Type used to read a JSON array of ServiceMessage.
 */
package app.remote.vehicle;

import com.prireto.jaguar.api.socket.ServiceMessage;

import java.util.List;

public final class ServiceMessageListType extends n3.a_2<List<ServiceMessage>> {
}
