// Stand-in for OkGo's Response (not served here): the converted body of an answer, or on failure a null body and the error.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() { return body; }

    public Throwable getException() { return exception; }
}
