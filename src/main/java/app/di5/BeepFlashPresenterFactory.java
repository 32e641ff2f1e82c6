package app.di5;

/**
 * The three-provider grouped factory of this package under the name RemoteFunctionModule uses;
 * every case is ProviderFactory's (1: the beep-and-flash presenter).
 */
public final class BeepFlashPresenterFactory implements bg.b_2 {
    public final ProviderFactory factory;

    public BeepFlashPresenterFactory(cg.a_2 firstProvider, cg.a_2 secondProvider, cg.a_2 thirdProvider, int caseIndex) {
        this.factory = new ProviderFactory(firstProvider, secondProvider, thirdProvider, caseIndex);
    }

    @Override
    public final Object get() {
        return this.factory.get();
    }
}
