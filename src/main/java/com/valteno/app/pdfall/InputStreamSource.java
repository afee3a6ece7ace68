/*
 * Source that can also open an InputStream, joining BaseSource and StreamProvider.
 */
package com.valteno.app.pdfall;

import java.io.InputStream;

public interface InputStreamSource extends BaseSource, StreamProvider {
    public abstract InputStream openInputStream();
}
