package app.callback;

import io.reactivex.functions.Function;
import java.util.List;

public final class GreetingMapper implements Function {
    public final Integer value;
    public final int type;

    public GreetingMapper(int type, Integer value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object apply(Object item) {
        // Type 0 pairs the greeting id with the emitted string in a GreetingInfo; other types pair
        // the page id with the emitted list in a Pair.
        switch (this.type) {
            case 0:
                Integer greetingId = this.value;
                String string = (String) item;
                rg.i.e(greetingId, "$greetingId");
                rg.i.e(string, "it");
                return new NoVehiclesPresenter.GreetingInfo(greetingId, string);
            default:
                Integer pageId = this.value;
                List list = (List) item;
                rg.i.e(pageId, "$page");
                rg.i.e(list, "it");
                return new kotlin.Pair<>(pageId, list);
        }
    }
}
