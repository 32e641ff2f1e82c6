package rxutil;

import app.remote2.MultiFunctionAdapter;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Typed form of MultiFunctionAdapter's response case for the feedback uploads: a successful
 * response gives the id from its "location" header, any other an error.
 */
public final class ResponseFlatMapper implements Function<Response<Object>, SingleSource<String>> {
    public final MultiFunctionAdapter adapter;

    public ResponseFlatMapper(int caseIndex) {
        this.adapter = new MultiFunctionAdapter(caseIndex);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SingleSource<String> apply(Response<Object> response) {
        return (SingleSource<String>) this.adapter.apply(response);
    }
}
