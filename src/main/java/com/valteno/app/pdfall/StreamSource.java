/*
 * Package-private source whose openStream may fail with either an I/O or a Spongy Castle CMS
 * error.
 */
package com.valteno.app.pdfall;

import java.io.IOException;
import java.io.InputStream;

import org.spongycastle.cms.CMSException;

interface StreamSource {
    InputStream openStream() throws IOException, CMSException;
}
