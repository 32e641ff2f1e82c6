/*
 * get fetches dataTransferringUseCase from the AppComponent given at construction, hands it to
 * com.google.gson.internal.c_2.c, and returns it; each call repeats the lookup.
 */
package app.climate.di;

public final class DataTransferUseCaseProvider implements cg.a_2<com.prireto.jaguar.usecase.DataTransferringUseCase> {
    
    public DataTransferUseCaseProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public com.prireto.jaguar.usecase.DataTransferringUseCase get() {
        com.prireto.jaguar.usecase.DataTransferringUseCase $this$get = module.dataTransferringUseCase();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
