package com.valteno.app.pdfall;

import java.io.IOException;
import java.io.OutputStream;

/**
 * JSON body with a fixed UTF-8 content type. The encoder and payload must be non-null when it is
 * built
 */
public class JsonRequestBody extends AbstractContent {

    private final JsonOutputFactory encoder;
    private final Object payload;
    private String rootName;

    public JsonRequestBody(JsonOutputFactory encoder, Object payload) {
        super("application/json; charset=UTF-8");
        this.encoder = Checks.notNull(encoder);
        this.payload = Checks.notNull(payload);
    }

    public JsonRequestBody setRootName(String rootName) {
        this.rootName = rootName;
        return this;
    }

    /**
     * With a root name, the payload is wrapped as {rootName: payload}. Otherwise it is written
     * bare. The writer is flushed, but the stream is not closed here
     */
    @Override
    public void writeTo(OutputStream out) throws IOException {
        JsonOutput writer = this.encoder.createOutput(out, this.getCharset());
        if (this.rootName != null) {
            writer.beginObject();
            writer.writeName(this.rootName);
        }
        writer.write(this.payload);
        if (this.rootName != null) {
            writer.endObject();
        }
        writer.flush();
    }
}
