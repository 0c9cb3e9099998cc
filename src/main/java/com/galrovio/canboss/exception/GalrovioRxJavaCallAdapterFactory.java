/*
 * Builds Retrofit call adapters by wrapping the standard RxJava factory and adding an error
 * mapping to the Observables it returns. An HttpException becomes a GalroVioException carrying the
 * raw error body text, and any other error passes through unchanged. Success values are not
 * touched.
 */
package com.galrovio.canboss.exception;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * RxJava 适配：服务器返回的错误应答转成 GalroVioException，其 message 为服务器返回的 JSON
 */
public class GalrovioRxJavaCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Does all the real adapting; this class only adds the error mapping on top.
     */
    private final RxJavaCallAdapterFactory original = RxJavaCallAdapterFactory.create();

    public static GalrovioRxJavaCallAdapterFactory create() {
        return new GalrovioRxJavaCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A null result means the RxJava factory cannot handle this return type, so Retrofit goes
        // on to its other adapter factories.
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        return wrapped == null ? null : new ErrorMappingCallAdapter<>(wrapped);
    }

    private static final class ErrorMappingCallAdapter<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;

        ErrorMappingCallAdapter(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            // The error is replaced, not swallowed: subscribers still get onError, but with the
            // mapped exception.
            return ((Observable<?>) wrapped.adapt(call))
                    .onErrorResumeNext(throwable -> Observable.error(asGalroVioException(throwable)));
        }
    }

    /**
     * Only HTTP error responses are converted; other failures, such as network errors, are
     * returned unchanged.
     */
    private static Throwable asGalroVioException(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            return throwable;
        }
        HttpException httpException = (HttpException) throwable;
        try {
            // Reads the whole error body as text. If reading fails, that IOException is emitted
            // instead of the HTTP error.
            return new GalroVioException(httpException.response().errorBody().string(), httpException);
        } catch (IOException e) {
            return e;
        }
    }
}
