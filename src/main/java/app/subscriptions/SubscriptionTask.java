/*
 * Callable that runs one of two jobs chosen by kind, and source and argument mean different things
 * for each job. Kind 0 reads the notified subscriptions map from a NotifiedSubscriptionsStore and
 * returns the list stored for a given vin, or a new empty list. Any other kind turns a START or
 * STOP action into setting the personal-data flag on the DataTransferringUseCase's auth session,
 * and returns Unit.
 */
package app.subscriptions;

import com.prireto.jaguar.usecase.DataTransferringUseCase;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import storage.SecureStorage;

public final class SubscriptionTask implements Callable {
    /**
     * 0 selects the storage lookup. Any other value runs the action branch, where source must be
     * an Action and argument a DataTransferringUseCase.
     */
    public final int kind;
    public final Object source;
    public final Object argument;

    public SubscriptionTask(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    NotifiedSubscriptionsStore notifiedSubscriptionsStore = (NotifiedSubscriptionsStore) this.source;
                    String vin = (String) this.argument;
                    SecureStorage storage = notifiedSubscriptionsStore.secureStorage;
                    Type type = NotifiedSubscriptionsStore.packagesMapType;
                    // The stored map is keyed by vin, and its shape comes from packagesMapType.
                    Map map = (Map) storage.read("KEY_NOTIFIED_SUBSCRIPTIONS", type);
                    List list;
                    // A missing map and a map without this vin both give a new empty ArrayList.
                    // For example, a map holding only another vin's list returns empty.
                    if (map != null && (list = (List) map.get(vin)) != null) {
                        return list;
                    }
                    return new ArrayList<>();
                }
            default:
                {
                    DataTransferringUseCase.Action action = (DataTransferringUseCase.Action) this.source;
                    DataTransferringUseCase dataTransferringUseCase = (DataTransferringUseCase) this.argument;
                    // Switching on a null action throws a NullPointerException before any case
                    // runs.
                    switch (action) {
                        case START:
                            dataTransferringUseCase.authSession.setPersonalDataAvailable(true);
                            break;
                        case STOP:
                            dataTransferringUseCase.authSession.setPersonalDataAvailable(false);
                            break;
                        // Any other action leaves the flag as it was, and Unit is still returned.
                        default:
                            break;
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
