package storage;

/**
 * Local store handed to VehicleInfoInteractor. No caller reads a member of it, so it declares none.
 */
public interface LocalStorage {
}
