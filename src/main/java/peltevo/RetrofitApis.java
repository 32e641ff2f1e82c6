package peltevo;

import java.util.ArrayList;

/**
 * Creates a Retrofit service from a builder and its converter factories, under the name these
 * callers use; PinVinIdFactory.create does the work.
 */
public final class RetrofitApis {
    private RetrofitApis() {
    }

    public static Object create(ArrayList list, el.a_2 factory, cl.d0_2.b_2 builder, Class type) {
        return PinVinIdFactory.create(list, factory, builder, type);
    }
}
