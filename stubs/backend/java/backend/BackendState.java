// Stand-in backend state: the in-memory data behind BackendStandIn (the vehicle cloud, the sign-in
// service and the feedback service, which are not rebuilt). Seeded with one user and two
// vehicles; every change the app makes through the API is kept here and read back.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BackendState {
    public static final String USER_ID = "u-1001";
    public static final String LOGIN_NAME = "driver@example.com";
    public static final String PETROL_VIN = "SADCA2BN0JA000001";
    public static final String ELECTRIC_VIN = "SADHA2B10K1000002";

    public String password = "Drive-2026";
    public String pin = "1234";
    /** Wrong PINs the service still takes before it locks the PIN; a right one starts it again. */
    public static final int PIN_ATTEMPTS = 5;
    public int pinAttemptsLeft = PIN_ATTEMPTS;
    public final Set<String> accessTokens = new HashSet<>();
    public final Set<String> refreshTokens = new HashSet<>();
    public final JsonObject user = new JsonObject();
    public final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    public String privacyPolicyVersion = "\"policy-1\"";
    public String appVersionState = "UP_TO_DATE";
    public int lostPasswordRequests;
    public boolean accountDeleted;
    /** Air quality index that the air-quality endpoints report around any place. */
    public int airQualityIndex = 42;
    /** Third-party accounts that can be connected, by id, with whether each is connected. */
    public final Map<String, Boolean> connectedAccounts = new LinkedHashMap<>();
    public final Set<String> feedbackTokens = new HashSet<>();
    /** CVP access tokens issued by ica/authentication/token; a test may clear them to expire them. */
    public final Set<String> cvpTokens = new HashSet<>();
    /** One-time tokens from a verified password (users/{name}/answers), taken by newpwd. */
    public final Set<String> passwordTokens = new HashSet<>();
    public final JsonArray feedbackMessages = new JsonArray();
    public final JsonArray feedbackAttachments = new JsonArray();

    /**
     * The subscription packages of each vehicle: the product code the app knows the package by,
     * its expiry date while expired and while active, and the services it brings.
     */
    public static final String[][] PACKAGES = {
        {"D45E", "2026-01-31T23:59:59", "2027-06-30T23:59:59",
            "RDL", "RDU", "HBLF", "REON", "REOFF", "ECC", "CP", "ALOFF", "CAC", "RCC"},
        {"011AB", "2025-11-30T23:59:59", "2028-03-31T23:59:59", "SVT", "BCALL", "GM", "VHS", "PROV", "SWU", "UPS"},
    };

    public static final class Vehicle {
        public final String vin;
        public final JsonObject attributes = new JsonObject();
        public final Map<String, String> status = new LinkedHashMap<>();
        /** Alerts a test adds (health alerts); the security alerts follow the status itself. */
        public final JsonArray alerts = new JsonArray();
        /** When the vehicle last reported its status: at start, and after each finished command. */
        public String statusTime = now();
        public boolean subscriptionsActive;
        public final JsonArray services = new JsonArray();
        public final Map<Long, JsonObject> journeys = new LinkedHashMap<>();
        /** Ids of the journeys the app has asked to export. */
        public final JsonArray exportedJourneys = new JsonArray();
        public final Map<String, JsonObject> schedules = new LinkedHashMap<>();
        public final Map<String, String> settings = new LinkedHashMap<>();
        public final JsonArray notificationTargets = new JsonArray();
        public JsonObject evNotificationSettings = new JsonObject();
        public String wauaStatus = "INACTIVE";
        public JsonObject departureTimers = new JsonObject();
        public JsonObject tariffs = new JsonObject();
        public final Map<String, JsonObject> remoteServices = new LinkedHashMap<>();
        public final Set<String> serviceTokens = new HashSet<>();
        /** Charge profile (CP) tokens got with a PIN not the user's: no charge starts or stops with them. */
        public final Set<String> pinlessTokens = new HashSet<>();
        /** PM2.5 in the cabin (µg/m³), as the cabin air cleaning car measures it. */
        public int cabinPm25 = 8;
        public double latitude;
        public double longitude;
        public final JsonObject guardianUserSettings = new JsonObject();
        public final Map<String, JsonObject> guardianAlarms = new LinkedHashMap<>();
        /** The guardian alert the vehicle raised ({"status", "created", "violation"}, both times ISO), or null while there is none. */
        public JsonObject guardianAlert;
        /** The breakdown (roadside assistance) number the contact info gives for the vehicle, or null when it has none. */
        public String breakdownNumber = "400-820-0000";
        /** The stolen-vehicle tracking centre's number the contact info gives for the vehicle, or null when it has none. */
        public String trackingCentreNumber = "400-820-0001";

        Vehicle(String vin) {
            this.vin = vin;
        }
    }

    public BackendState() {
        JsonObject contact = new JsonObject();
        contact.addProperty("firstName", "Lin");
        contact.addProperty("lastName", "Wei");
        contact.addProperty("emailAddress", LOGIN_NAME);
        contact.addProperty("mobilePhone", "+86 10 5555 0100");
        JsonObject preferences = new JsonObject();
        preferences.addProperty("unitsOfMeasurement", "Km Litre Celsius");
        preferences.addProperty("language", "en_GB");
        preferences.addProperty("timeZone", "Asia/Shanghai");
        contact.add("userPreferences", preferences);
        user.addProperty("userId", USER_ID);
        user.addProperty("userType", "primary");
        user.addProperty("loginName", LOGIN_NAME);
        user.addProperty("homeMarket", "CN");
        user.addProperty("marketingOffersAccepted", false);
        user.addProperty("vhsMessagesAccepted", true);
        user.addProperty("secureQuestion1", "First car?");
        user.add("contact", contact);

        Vehicle petrol = vehicle(PETROL_VIN, "Petrol", "Daily car", "京A 12345", 39.9042, 116.4074);
        petrol.status.put("FUEL_LEVEL_PERC", "72");
        petrol.status.put("DISTANCE_TO_EMPTY_FUEL", "480");
        Vehicle electric = vehicle(ELECTRIC_VIN, "Electric", "City car", "沪B D5678", 31.2304, 121.4737);
        electric.status.put("EV_STATE_OF_CHARGE", "64");
        electric.status.put("EV_RANGE_ON_BATTERY_KM", "310");
        electric.status.put("EV_CHARGING_METHOD", "NOTCONNECTED");
        electric.status.put("EV_CHARGING_STATUS", "NOTCONNECTED");
        electric.status.put("EV_MINUTES_TO_FULLY_CHARGED", "0");
        electric.status.put("EV_PRECONDITION_OPERATING_STATUS", "OFF");
        // the electric car came through the add-vehicle flow, so the app offers to personalise it
        JsonObject adtsCapable = new JsonObject();
        adtsCapable.addProperty("value", true);
        adtsCapable.addProperty("state", "OK");
        JsonObject computed = new JsonObject();
        computed.add("ADTSCapable", adtsCapable);
        electric.attributes.add("computedValues", computed);
        connectedAccounts.put("music-1", false);
        connectedAccounts.put("calendar-1", false);
        addJourney(petrol, 1L, "2026-12-14T08:05:00+0000", "2026-12-14T08:41:00+0000", "23.4");
        addJourney(petrol, 2L, "2026-12-15T17:30:00+0000", "2026-12-15T18:02:00+0000", "19.8");
    }

    private Vehicle vehicle(String vin, String fuel, String nickname, String registration, double lat, double lon) {
        Vehicle v = new Vehicle(vin);
        v.attributes.addProperty("nickname", nickname);
        v.attributes.addProperty("registrationNumber", registration);
        v.attributes.addProperty("fuelType", fuel);
        v.attributes.addProperty("market", "CN");
        v.attributes.addProperty("modelYear", 2025);
        v.attributes.addProperty("numberOfDoors", 5);
        v.attributes.addProperty("bodyType", "SUV");
        v.attributes.addProperty("roofType", "Sunroof");
        v.attributes.addProperty("vehicleBrand", "Prireto");
        v.attributes.addProperty("vehicleType", "SUV");
        v.attributes.addProperty("vehicleTypeCode", "Electric".equals(fuel) ? "X590" : "L460");
        v.attributes.addProperty("deviceState", "PROVISIONED_MODE");
        JsonObject device = new JsonObject();
        device.addProperty("serialNumber", "TCU-" + vin.substring(vin.length() - 6));
        v.attributes.add("telematicsDevice", device);
        JsonArray services = new JsonArray();
        for (String[] pack : PACKAGES) {
            for (String code : java.util.Arrays.copyOfRange(pack, 3, pack.length)) {
                if (("CP".equals(code) || "CAC".equals(code)) && !"Electric".equals(fuel)) {
                    continue; // only the electric car charges and cleans its cabin air
                }
                if (("REON".equals(code) || "REOFF".equals(code)) && "Electric".equals(fuel)) {
                    continue; // and it has no engine to start remotely
                }
                JsonObject service = new JsonObject();
                service.addProperty("serviceType", code);
                service.addProperty("serviceEnabled", true);
                services.add(service);
                v.services.add(code);
            }
        }
        v.attributes.add("availableServices", services);
        v.status.put("DOOR_IS_ALL_DOORS_LOCKED", "TRUE");
        for (String door : new String[] {"FRONT_LEFT", "FRONT_RIGHT", "REAR_LEFT", "REAR_RIGHT"}) {
            v.status.put("DOOR_" + door + "_POSITION", "CLOSED");
            v.status.put("WINDOW_" + door + "_STATUS", "CLOSED");
            v.status.put("TYRE_PRESSURE_" + door.charAt(0) + door.charAt(door.indexOf('_') + 1), "NORMAL");
        }
        v.status.put("DOOR_BOOT_POSITION", "CLOSED");
        v.status.put("DOOR_ENGINE_HOOD_POSITION", "CLOSED");
        v.status.put("THEFT_ALARM_STATUS", "ALARM_ARMED");
        v.status.put("IS_SUNROOF_OPEN", "FALSE");
        v.status.put("VEHICLE_STATE_TYPE", "KEY_REMOVED");
        // 12,345 km in metres (the resolution flag says so), and the same distance in whole miles
        v.status.put("ODOMETER_METER", "12345000");
        v.status.put("ODOMETER_METER_RESOLUTION", "true");
        v.status.put("ODOMETER_MILES", String.valueOf((long) (12345000 / 1609.344)));
        v.status.put("OIL_LEVEL", "NORMAL");
        v.status.put("BRAKE_FLUID_STATUS", "NORMAL");
        v.status.put("WASHER_FLUID_LEVEL", "NORMAL");
        v.status.put("COOLANT_LEVEL", "NORMAL");
        v.status.put("CLIMATE_STATUS_OPERATING_STATUS", "INACTIVE");
        // minutes of remote engine running the car still allows
        v.status.put("CLIMATE_STATUS_REMAINING_RUNTIME", "30");
        v.latitude = lat;
        v.longitude = lon;
        // the target temperature in the server's half-degree units: 44 is 22 °C
        v.settings.put("ClimateControlRccTargetTemp", "44");
        v.settings.put("wakeupTime", "");
        v.guardianUserSettings.addProperty("push", true);
        v.guardianUserSettings.addProperty("sms", false);
        v.guardianUserSettings.addProperty("defaultAlarmDuration", 28800);
        vehicles.put(vin, v);
        return v;
    }

    private static void addJourney(Vehicle v, long id, String start, String end, String distanceKm) {
        JsonObject details = new JsonObject();
        details.addProperty("distance", String.valueOf((long) (Double.parseDouble(distanceKm) * 1000)));
        details.addProperty("startTime", start);
        details.addProperty("endTime", end);
        details.addProperty("averageSpeed", "38");
        details.addProperty("averageFuelConsumption", "7.9");
        details.add("startPosition", position(v.latitude, v.longitude, "Start"));
        details.add("endPosition", position(v.latitude + 0.05, v.longitude + 0.05, "End"));
        JsonObject journey = new JsonObject();
        journey.addProperty("id", id);
        journey.add("tripDetails", details);
        JsonObject route = new JsonObject();
        route.addProperty("totalWaypoints", 2);
        journey.add("routeDetails", route);
        v.journeys.put(id, journey);
    }

    static JsonObject position(double lat, double lon, String address) {
        JsonObject position = new JsonObject();
        position.addProperty("latitude", lat);
        position.addProperty("longitude", lon);
        position.addProperty("address", address);
        position.addProperty("city", "Beijing");
        position.addProperty("country", "CN");
        return position;
    }

    /** Issues a new token pair, as a successful sign-in or refresh does. */
    public JsonObject issueTokens() {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.add(access);
        refreshTokens.add(refresh);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", access);
        tokens.addProperty("authorization_token", UUID.randomUUID().toString());
        tokens.addProperty("expires_in", 3600);
        tokens.addProperty("refresh_token", refresh);
        tokens.addProperty("token_type", "bearer");
        return tokens;
    }

    /** Applies a finished remote command to the vehicle's status, as the car would report it. */
    public void apply(Vehicle v, String function, JsonObject body) {
        String command = body.has("serviceCommand") ? body.get("serviceCommand").getAsString() : "";
        switch (function) {
            case "lock":
                // locking arms the alarm, unlocking disarms it (as the app itself assumes)
                v.status.put("DOOR_IS_ALL_DOORS_LOCKED", "TRUE");
                v.status.put("THEFT_ALARM_STATUS", "ALARM_ARMED");
                break;
            case "unlock":
                v.status.put("DOOR_IS_ALL_DOORS_LOCKED", "FALSE");
                v.status.put("THEFT_ALARM_STATUS", "ALARM_OFF");
                break;
            case "alarmOff":
                v.status.put("THEFT_ALARM_STATUS", "ALARM_OFF");
                break;
            case "engineOn":
                v.status.put("VEHICLE_STATE_TYPE", "ENGINE_ON_REMOTE_START");
                v.status.put("CLIMATE_STATUS_OPERATING_STATUS", "HEATING");
                break;
            case "heaterOn":
                v.status.put("CLIMATE_STATUS_OPERATING_STATUS", "HEATING");
                break;
            case "engineOff":
                v.status.put("VEHICLE_STATE_TYPE", "KEY_REMOVED");
                v.status.put("CLIMATE_STATUS_OPERATING_STATUS", "INACTIVE");
                break;
            case "heaterOff":
                v.status.put("CLIMATE_STATUS_OPERATING_STATUS", "INACTIVE");
                break;
            case "prov":
                // service or transport mode until endTime (an end not in the future ends the mode
                // now), or journey logging switched off (privacy on) or on
                if (command.startsWith("protectionStrategy_")) {
                    String mode = command.endsWith("serviceMode") ? "SERVICE_MODE_" : "TRANSPORT_MODE_";
                    long end = body.get("endTime").getAsLong();
                    long now = System.currentTimeMillis();
                    v.status.put(mode + "START", time(Math.min(now, end)));
                    v.status.put(mode + "STOP", time(Math.max(now, end)));
                } else if (command.startsWith("privacySwitch_")) {
                    v.status.put("PRIVACY_SWITCH", String.valueOf(command.endsWith("_on")));
                }
                break;
            case "swu":
                // START wakes the car at startTime (epoch milliseconds); END clears the timer
                v.settings.put("wakeupTime", "START".equals(command)
                        ? java.time.Instant.ofEpochMilli(body.get("startTime").getAsLong()).toString() : "");
                break;
            default:
                break;
        }
        if (body.has("serviceParameters")) {
            for (com.google.gson.JsonElement item : body.getAsJsonArray("serviceParameters")) {
                JsonObject parameter = item.getAsJsonObject();
                String key = parameter.get("key").getAsString();
                String value = parameter.get("value").getAsString();
                if ("CHARGE_NOW_SETTING".equals(key)) {
                    v.status.put("EV_CHARGING_STATUS", "FORCE_ON".equals(value) ? "CHARGING" : "PAUSED");
                } else if ("TARGET_TEMPERATURE_CELSIUS".equals(key)) {
                    // tenths of a degree in, half degrees held: 220 (22.0 °C) is 44
                    v.settings.put("ClimateControlRccTargetTemp", String.valueOf(Integer.parseInt(value) / 5));
                } else if ("BELREVAN".equals(key)) {
                    // the electric car's climate (preconditioning) starts or stops
                    v.status.put("EV_PRECONDITION_OPERATING_STATUS", "START".equals(value) ? "PRECLIM" : "OFF");
                } else if ("CAC_ACTION".equals(key)) {
                    boolean start = "start-request".equals(value);
                    v.status.put("CAC_OPERATING_STATE", start ? "ACTIVE" : "INACTIVE");
                    v.status.put("CAC_LAST_CYCLE_STATUS", start ? "CYCLE_ONGOING" : "CANCELLED");
                    if (start) {
                        v.status.put("CAC_CYCLE_START_TIME", now());
                    }
                }
            }
        }
        if (body.has("ixdaTorSetting") && body.get("ixdaTorSetting").isJsonObject()) {
            // each timer sent replaces the stored one of its index; one sent as its index alone
            // (a deletion) removes it; one sent as new (index 50) takes the lowest free index, as
            // the car's list gives it
            JsonObject setting = v.departureTimers.has("ixdaTorSetting")
                    ? v.departureTimers.getAsJsonObject("ixdaTorSetting") : new JsonObject();
            JsonArray timers = setting.has("timers") ? setting.getAsJsonArray("timers") : new JsonArray();
            JsonObject sent = body.getAsJsonObject("ixdaTorSetting");
            for (com.google.gson.JsonElement item : sent.has("timers") ? sent.getAsJsonArray("timers") : new JsonArray()) {
                JsonObject timer = item.getAsJsonObject();
                if (timer.size() > 1 && timer.get("timerIndex").getAsInt() == 50) {
                    Set<Integer> used = new HashSet<>();
                    for (com.google.gson.JsonElement stored : timers) {
                        used.add(stored.getAsJsonObject().get("timerIndex").getAsInt());
                    }
                    int index = 1;
                    while (used.contains(index)) {
                        index++;
                    }
                    timer.addProperty("timerIndex", index);
                }
                for (int i = timers.size() - 1; i >= 0; i--) {
                    if (timers.get(i).getAsJsonObject().get("timerIndex").equals(timer.get("timerIndex"))) {
                        timers.remove(i);
                    }
                }
                if (timer.size() > 1) {
                    timers.add(timer);
                }
            }
            setting.add("timers", timers);
            v.departureTimers = new JsonObject();
            v.departureTimers.add("ixdaTorSetting", setting);
        }
        if (body.has("tariffSettings")) {
            v.tariffs = new JsonObject();
            v.tariffs.add("tariffSettings", body.get("tariffSettings"));
        }
        v.statusTime = now();
    }

    /**
     * The vehicle alerts of a status answer: the security alerts as the status holds them (each
     * stamped with the status time, so the app takes them as they are), then those a test added.
     */
    public JsonArray vehicleAlerts(Vehicle v) {
        Map<String, String> s = v.status;
        JsonArray list = new JsonArray();
        alert(list, v, "VEHICLE_UNLOCKED", "FALSE".equals(s.get("DOOR_IS_ALL_DOORS_LOCKED")));
        alert(list, v, "ALARM_UNARMED", "ALARM_OFF".equals(s.get("THEFT_ALARM_STATUS")));
        alert(list, v, "VEHICLE_ALARM", "ALARM_TRIGGER".equals(s.get("THEFT_ALARM_STATUS")));
        alert(list, v, "ENGINE_ON", String.valueOf(s.get("VEHICLE_STATE_TYPE")).matches("ENGINE_ON_(MOVING|PARK)"));
        boolean door = false;
        boolean window = false;
        for (Map.Entry<String, String> entry : s.entrySet()) {
            boolean open = "OPEN".equals(entry.getValue());
            door |= open && entry.getKey().matches("DOOR_(FRONT|REAR)_(LEFT|RIGHT)_POSITION");
            window |= open && entry.getKey().matches("WINDOW_(FRONT|REAR)_(LEFT|RIGHT)_STATUS");
        }
        alert(list, v, "DOOR_OPEN", door);
        alert(list, v, "WINDOW_OPEN", window);
        alert(list, v, "BOOT_OPEN", "OPEN".equals(s.get("DOOR_BOOT_POSITION")));
        alert(list, v, "BONNET_OPEN", "OPEN".equals(s.get("DOOR_ENGINE_HOOD_POSITION")));
        alert(list, v, "ROOF_OPEN", "TRUE".equals(s.get("IS_SUNROOF_OPEN")));
        list.addAll(v.alerts);
        return list;
    }

    private static void alert(JsonArray list, Vehicle v, String key, boolean active) {
        JsonObject alert = new JsonObject();
        alert.addProperty("key", key);
        alert.addProperty("value", active ? "OPEN" : "CLOSED");
        alert.addProperty("active", active);
        alert.addProperty("lastUpdatedTime", v.statusTime);
        list.add(alert);
    }

    /**
     * The vehicle is reported stolen: the backend runs a stolen-vehicle tracking service for it,
     * which the vehicle's running services list names.
     */
    public void reportStolen(String vin) {
        Vehicle v = vehicles.get(vin);
        JsonObject service = new JsonObject();
        service.addProperty("status", "Running");
        service.addProperty("vehicleId", vin);
        service.addProperty("customerServiceId", UUID.randomUUID() + "_15_@NGTP");
        service.addProperty("serviceType", "SVT");
        v.remoteServices.put(service.get("customerServiceId").getAsString(), service);
    }

    /** A status time as the status answer gives it. */
    static String time(long millis) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                .format(java.time.Instant.ofEpochMilli(millis).atOffset(java.time.ZoneOffset.UTC));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    /** Only a test's own call makes a vehicle's subscription packages active. */
    public void setSubscriptionsActive(String vin, boolean active) {
        vehicles.get(vin).subscriptionsActive = active;
    }
}
