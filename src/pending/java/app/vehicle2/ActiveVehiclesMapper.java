/*
 * Variant 0 adds subscription services to a fetched vehicle list. It keeps vehicles whose
 * provisioning is COMPLETED and collects their VINs, then requests the VHS service for each VIN.
 * It zips that with the repository's services stream and hands the result to a ResponseMapper.
 * Other variants store services for a VIN string. The session Auth is read when apply runs, so it
 * must exist before the list arrives.
 */
package app.vehicle2;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.ProvisioningState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import account.requests.ResponseMapperFunction;
import app.util.ListUtils;
import feature.subscriptions.list.SubscriptionsRepository;
import jalvano.ResponseMapper;
import jalvano.ServiceChainFunction;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.v1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ActiveVehiclesMapper implements Function {
    public final int variant;
    public final VehicleRepository repository;

    public ActiveVehiclesMapper(VehicleRepository vehicleRepository, int i) {
        this.variant = i;
        this.repository = vehicleRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                VehicleRepository repository = this.repository;
                Iterable vehicleAttributes = (List) obj;
                ArrayList provisioned = new ArrayList<>();
                for (Object item : vehicleAttributes) {
                    if (((VehicleAttributes) item).getProvisioningState() == ProvisioningState.COMPLETED) {
                        provisioned.add(item);
                    }
                }
                // The initial capacity is the size of the provisioned list, since Kotlin's
                // collectionSizeOrDefault uses 10 only for iterables that are not collections.
                ArrayList vins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(provisioned, 10));
                for (VehicleAttributes attributes : (ArrayList<VehicleAttributes>) provisioned) {
                    vins.add(attributes.getVin());
                }
                List vinList = ListUtils.normalize(vins);
                SubscriptionsRepository subscriptions = repository.subscriptionsRepository;
                Auth auth = repository.authSession.getAuth();
                // A missing Auth throws NullPointerException straight out of apply, before any
                // request is built, and the surrounding Rx stream then fails with that error.
                if (auth == null) {
                    throw new NullPointerException("AuthModel is null");
                }
                ServiceName name = ServiceName.VHS;
                Single services;
                // With no provisioned VINs, no request is made and the services side starts as an
                // empty list.
                if (vinList.isEmpty()) {
                    services = Single.just(EmptyList.INSTANCE);
                } else {
                    io.reactivex.internal.operators.observable.e0_2 vinSource = io.reactivex.i.v(vinList);
                    // One VHS request is made per VIN through ServiceChainFunction variant 2.
                    // The collected results are mapped by ResponseMapperFunction variant 25.
                    ServiceChainFunction request = new ServiceChainFunction(subscriptions, auth, name, 2);
                    v1_2 collected = new io.reactivex.internal.operators.observable.a0_2<>(vinSource, request).Q();
                    ResponseMapperFunction mapper = new ResponseMapperFunction(25);
                    services = new io.reactivex.internal.operators.single.p_2<>(collected, mapper).m(subscriptions.scheduler);
                }
                // Single.zip waits for both the per-VIN services result and the servicesSource
                // stream after r(), and merges the two with the c_2.c combiner.
                Single combined = Single.zip(services,
                        (io.reactivex.internal.operators.observable.t) repository.servicesSource.observeServices().r(),
                        com.google.gson.internal.c_2.c);
                // The mapper receives the full incoming list, not only the provisioned vehicles.
                // For example, with three vehicles of which two are COMPLETED, VHS requests go out
                // for two VINs, while ResponseMapper still receives all three.
                ResponseMapper responseMapper = new ResponseMapper(3, vehicleAttributes, repository);
                return new io.reactivex.internal.operators.single.p_2<>(combined, responseMapper);
            }
            case 1:
                return this.repository.storeServicesObservable((String) obj);
            default:
                return this.repository.storeServicesObservable((String) obj);
        }
    }
}
