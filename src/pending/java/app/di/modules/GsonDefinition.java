package app.di.modules;

import com.google.gson.Gson;
import app.alarm.AlarmMapperImpl;

// Koin singleton factory for the Gson based alarm mapper
public final class GsonDefinition extends rg.k_2 implements qg.p_2 {
    public static final GsonDefinition INSTANCE = new GsonDefinition();

    public GsonDefinition() {
        super(2);
    }

    @Override
    public AlarmMapperImpl z(Object receiver, Object params) {
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new AlarmMapperImpl((Gson) scope.a(null, rg.u_2.a(Gson.class), null));
    }
}
