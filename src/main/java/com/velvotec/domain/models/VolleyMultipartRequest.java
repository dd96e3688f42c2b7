/*
 * Builds a multipart/form-data body for a Volley request and hands the raw network response to the
 * listener. Callers override getParams to add text fields and getByteData to add files. getBody
 * turns both into parts separated by a boundary unique to this instance. getBodyContentType must
 * name the same boundary that getBody writes, which is why both read the one final field.
 */
package com.velvotec.domain.models;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

/**
 * A Volley request sent as multipart/form-data: the text fields of getParams() and, for each key of
 * getByteData(), one file part per DataPart.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    /**
     * Set once per request from the clock, so every part of one body and its content type agree on
     * it.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * Returns null here, so getBody sends no file parts; override it to add files keyed by form
     * field name.
     */
    public Map<String, ArrayList<DataPart>> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Volley's getParams; null means no text parts.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Each text part is the boundary line, a Content-Disposition naming the field,
                    // a blank line and then the value; all of it is sent as UTF-8.
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
                            + entry.getValue() + "\r\n");
                }
            }
            Map<String, ArrayList<DataPart>> files = getByteData();
            if (files != null) {
                // The counter runs across all keys, so file names are unique within one body: two
                // parts under different keys become file0 and file1.
                int n = 0;
                for (Map.Entry<String, ArrayList<DataPart>> entry : files.entrySet()) {
                    for (DataPart part : entry.getValue()) {
                        // Takes the text after the first '/', so image/jpeg gives jpeg; a type
                        // with no '/' keeps the whole string, because indexOf returns -1.
                        String extension = part.mimeType.substring(part.mimeType.indexOf('/') + 1);
                        write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                                + "\"; filename=\"file" + (n++) + "." + extension + "\"\r\nContent-Type: " + part.mimeType + "\r\n\r\n");
                        // The raw bytes go in unchanged between the part header and its closing
                        // line break.
                        out.write(part.data);
                        write(out, "\r\n");
                    }
                }
            }
            // The closing delimiter, which is the boundary followed by two dashes, ends the body
            // after every part.
            write(out, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            // getBody may only throw AuthFailureError, so any IOException from writing is wrapped
            // in one.
            throw new AuthFailureError(e.getMessage());
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Passes the raw response on unparsed, with a cache entry built from its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // Runs when Volley delivers the successful response.
        listener.onResponse(response);
    }

    /**
     * One file's bytes and MIME type; the type supplies both the part's Content-Type header and
     * the file name's extension.
     */
    public static class DataPart {
        private final byte[] data;
        private final String mimeType;

        public DataPart(byte[] data, String mimeType) {
            this.data = data;
            this.mimeType = mimeType;
        }
    }
}
