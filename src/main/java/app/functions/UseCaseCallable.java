package app.functions;

import app.main2.PinStatusUseCase;

import java.util.concurrent.Callable;

/**
 * Grouped Callable over a use case; the kind fixed at construction selects the value.
 * Kind 2: whether a PIN is stored (PinStatusUseCase).
 */
public final class UseCaseCallable implements Callable {
    public final int kind;
    public final Object useCase;

    public UseCaseCallable(int kind, Object useCase) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 2:
            default:
                return Boolean.valueOf(((PinStatusUseCase) useCase).pinRepository.hasPin());
        }
    }
}
