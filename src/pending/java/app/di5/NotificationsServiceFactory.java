package app.di5;

import android.content.Context;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.journeys.JourneysFeature;

import commands.CommandStatusUseCase;

import content.ContentRepository;
import content.ContentUseCase;

import controls.ControlsRepository;

import inject.ScopedProvider;

import injection.Provider;

import journeydata.JourneyRepository;

import journeylist.JourneyListInteractor;

import remotecontrol.RemoteCommandInteractor;
import remotecontrol.RemoteCommandService;

import usecases.JourneysUseCase;
import usecases.VehicleStatusUseCase;

/**
 * providerId picks one of seven types. Each get() builds a new object from the single dependency.
 */
public final class NotificationsServiceFactory implements ScopedProvider {
    // Selects which object get() builds.
    public final int providerId;
    public final Provider dependency;

    public NotificationsServiceFactory(Provider dependency, int providerId) {
        this.providerId = providerId;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // Ids 0 to 5 are explicit. Anything else builds ContentUseCase from a ContentRepository.
        switch (this.providerId){
            case 0: {
                // Builds the NotificationsContextHolder type that NotificationsViewModel takes as
                // pushNotificationService.
                return new NotificationsContextHolder((Context) this.dependency.get());
            }
            case 1: {
                return new JourneyListInteractor((JourneyRepository) this.dependency.get());
            }
            case 2: {
                return new JourneysUseCase((JourneysFeature) this.dependency.get());
            }
            case 3: {
                return new VehicleStatusUseCase((VehicleRepository) this.dependency.get());
            }
            case 4: {
                return new RemoteCommandInteractor((RemoteCommandService) this.dependency.get());
            }
            case 5: {
                return new CommandStatusUseCase((ControlsRepository) this.dependency.get());
            }
            default: {
                return new ContentUseCase((ContentRepository) this.dependency.get());
            }
        }
    }
}
