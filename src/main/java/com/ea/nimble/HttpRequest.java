/*
 * Mutable request record: the constructor sets only the URL, and the builder assigns method, body
 * and headers through the public fields.
 */
package com.ea.nimble;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.HashMap;

/**
 * An HTTP request as its builder fills it in: the body and headers stay null when it has none.
 */
public class HttpRequest implements IHttpRequest {
	public URL url;
	public Method method;
	public ByteArrayOutputStream data;
	public HashMap<String, String> headers;

	public HttpRequest(URL url) {
		this.url = url;
	}
}
