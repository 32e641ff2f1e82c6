package app.remote2;

import app.http.ApiFactory;
import io.reactivex.functions.Consumer;
import java.util.Objects;

/**
 * Grouped one-capture Consumer of this package; kind selects the behaviour and target is the
 * object it works on.
 */
public final class IndexedConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public IndexedConsumer(int kind) {
        this(kind, null);
    }

    public IndexedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 11: {
                // A new if9 base URL builds the climate settings service on the repository's client.
                ClimateSettingsRepository repository = (ClimateSettingsRepository) target;
                okhttp3.OkHttpClient client = repository.getClient();
                cl.d0_2.b_2 builder = new cl.d0_2.b_2();
                Objects.requireNonNull(client, "client == null");
                builder.b = client;
                builder.b((String) value);
                el.a_2 adapterFactory = el.a_2.c();
                repository.api = (ClimateSettingsRepository.ClimateSettingsService) ApiFactory.create(builder.d, adapterFactory, builder, ClimateSettingsRepository.ClimateSettingsService.class);
                return;
            }
            case 20: {
                // A new schedule for the 12-hour picker: the picker's update (DispatchHandler's
                // default) sets the columns' change listeners, then shows it at the given key.
                app.timepicker.PickerChange12h change = (app.timepicker.PickerChange12h) value;
                new app.auth.tokens.DispatchHandler(kind, target).accept(new app.timepicker.TimePointer(change.getSchedule(), change.getKey()));
                return;
            }
            default:
                // An error that the subscriber only records.
                jl.a_2.a.f((Throwable) value, "", new Object[0]);
        }
    }
}
