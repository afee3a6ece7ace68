package com.valteno.app.pdfall;

/** The Drive service's transport; the local Drive folder needs no network, so it carries nothing. */
public final class HttpTransportProvider {

    private HttpTransportProvider() {
    }

    public static HttpTransportProvider newTransport() {
        return new HttpTransportProvider();
    }
}
