package combiners;

import climate2.ClimateOption;
import climate2.SelectClimateAction;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Grouped mapping Function with two captures; the case number picks the body.
 */
public final class ClimateListMapper implements Function<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object captured;

    public ClimateListMapper(int kind, Object owner, Object captured) {
        this.kind = kind;
        this.owner = owner;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 11: {
                // The stored climate selection checked against the climates the vehicle offers: a
                // stored climate that is offered stays selected, otherwise the first offered
                // climate is selected, and with nothing offered there is no selection.
                List<ClimateOption> offered = (List<ClimateOption>) captured;
                if (value instanceof SelectClimateAction.SelectClimateType) {
                    SelectClimateAction.SelectClimateType stored = (SelectClimateAction.SelectClimateType) value;
                    for (ClimateOption option : offered) {
                        if (option.climateType == stored.climateType) {
                            return stored;
                        }
                    }
                }
                if (!offered.isEmpty()) {
                    return new SelectClimateAction.SelectClimateType(offered.get(0).climateType);
                }
                return SelectClimateAction.SelectClimateNone.instance;
            }
            default:
                throw new IllegalStateException("ClimateListMapper kind " + kind);
        }
    }
}
