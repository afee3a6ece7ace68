/*
 * Builds an Apache HttpClient request that can carry an entity and sends whatever method name it
 * was given. getMethod returns that name for the request line.
 */
package com.valteno.app.pdfall;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

import com.google.api.client.util.Preconditions;

final class CustomMethodRequest extends HttpEntityEnclosingRequestBase {

    private final String method;

    public CustomMethodRequest(final String method, final String uri) {
        super();
        // A null method throws a NullPointerException, and a malformed uri makes URI.create throw
        // an IllegalArgumentException.
        this.method = Preconditions.checkNotNull(method);
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return this.method;
    }

}
