package app.net;

import io.reactivex.functions.Function;

/** Last step of a signed call: hands the unpacked response body on unchanged. */
public class ResponseMapper implements Function<Object, Object> {
    public ResponseMapper(Object owner) {
    }

    @Override
    public Object apply(Object body) {
        return body;
    }
}
