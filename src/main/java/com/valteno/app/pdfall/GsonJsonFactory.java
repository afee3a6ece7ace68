package com.valteno.app.pdfall;

/** The Drive service's JSON factory; the local Drive folder has no JSON to read, so it carries nothing. */
public final class GsonJsonFactory {
}
