/*
 * Declares the Method enum, GET or POST, used by HttpRequest.
 */
package com.ea.nimble;

/**
 * A request for one of the servers.
 */
public interface IHttpRequest {
	enum Method {
		GET,
		POST
	}
}
