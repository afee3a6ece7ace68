/*
 * HTTP request body that writes a payload as JSON through the given JsonFactory, in the charset of
 * its content type, which is UTF-8. If rootName is set, the payload becomes the only field of an
 * outer object.
 */
package com.valteno.app.pdfall;

import java.io.IOException;
import java.io.OutputStream;

import com.google.api.client.http.AbstractHttpContent;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonGenerator;
import com.google.api.client.util.Preconditions;

public class JsonRequestBody extends AbstractHttpContent {

    private final JsonFactory encoder;
    private final Object payload;
    private String rootName;

    public JsonRequestBody(JsonFactory encoder, Object payload) {
        super("application/json; charset=UTF-8");
        // Both arguments are checked with Preconditions.checkNotNull, so a null fails here instead
        // of at write time.
        this.encoder = Preconditions.checkNotNull(encoder);
        this.payload = Preconditions.checkNotNull(payload);
    }

    /**
     * Returns this for chaining; null turns the wrapping off.
     */
    public JsonRequestBody setRootName(String rootName) {
        this.rootName = rootName;
        return this;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        JsonGenerator writer = this.encoder.createJsonGenerator(out, this.getCharset());
        // With rootName "data", a payload is written as {"data": payload}.
        if (this.rootName != null) {
            writer.writeStartObject();
            writer.writeFieldName(this.rootName);
        }
        writer.serialize(this.payload);
        if (this.rootName != null) {
            writer.writeEndObject();
        }
        // Flushing pushes the generator's buffered output into the stream; the stream itself stays
        // open.
        writer.flush();
    }
}
