package com.valteno.support.ads.core;

/** An error reported by the ads SDK: its message, code and domain. */
public final class ZeAdError {
    private final String message;
    private final int code;
    private final String domain;

    public ZeAdError(String message, int code, String domain) {
        this.message = message;
        this.code = code;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }
}
