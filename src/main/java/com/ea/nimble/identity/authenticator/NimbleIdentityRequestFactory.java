/*
 * Builds ready-to-send HttpRequest objects for identity server calls: authorization code, token
 * info, refresh token, and the pid and persona lookups. Each builder first fetches a base URL from
 * SynergyEnvironment through one of two helpers, which trim a single trailing slash and turn an
 * empty value into null. It then appends a fixed path and its parameters. When the base URL is
 * absent or the URL cannot be parsed, the builder prints the stack trace and returns null, so
 * callers must check for null; no state is shared between the static methods.
 */
package com.ea.nimble.identity.authenticator;

import com.ea.nimble.HttpRequest;
import com.ea.nimble.IHttpRequest;
import com.ea.nimble.SynergyEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

class NimbleIdentityRequestFactory {
	
	/**
	 * Produces GET {connect}/connect/auth with client_id, response_type=code and access_token,
	 * then redirect_uri and scope only when they are non-empty; e.g. client "c", token "t", scope
	 * "s" and no redirect give
	 * "…/connect/auth?client_id=c&response_type=code&access_token=t&scope=s", with values appended
	 * verbatim.
	 */
	protected static HttpRequest makeAuthCodeRequest(String accessToken, String serverClientId, String scope) {
		HttpRequest result = null;		
		
    	String idServerURL = getIdentityConnectUrlFromSynergy();
    	if(idServerURL != null && idServerURL.length() > 0) {
    		// Stays empty when scope is null or empty, so the later length check adds no scope
    		// parameter.
    		String scopesArg = "";
    		if(scope != null && scope.length() > 0) {
    			scopesArg = "&scope=" + scope;
    		}
    		
    		StringBuilder requestString = new StringBuilder();
    		requestString.append(idServerURL);
    		requestString.append("/connect/auth");
    		requestString.append("?client_id=");
    		requestString.append(serverClientId);
    		requestString.append("&response_type=code");
    		requestString.append("&access_token=");
    		requestString.append(accessToken);
    		
    		// The redirect URI comes from NimbleIdentityConfig, not from the arguments, and is
    		// skipped when it is null or empty.
    		if(NimbleIdentityConfig.getRedirectUri() != null && NimbleIdentityConfig.getRedirectUri().length() > 0) {
    			requestString.append("&redirect_uri=");
    			requestString.append(NimbleIdentityConfig.getRedirectUri());
    		}
    			
    		if(scopesArg.length() > 0)
    			requestString.append(scopesArg);
    		
			try {
				result = new HttpRequest(new URL(requestString.toString()));
				result.method = IHttpRequest.Method.GET;
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
			} 
    		
    	}
		
		return result;
	}
	
	/**
	 * Produces GET {connect}/connect/tokeninfo?access_token=<token>, or null when the connect URL
	 * is missing or malformed.
	 */
	protected static HttpRequest makeTokenInfoRequest(String accessToken) {
		HttpRequest result = null;
		
		String idServerURL = getIdentityConnectUrlFromSynergy();
		if(idServerURL != null && idServerURL.length() > 0) {
			String requestString = idServerURL + "/connect/tokeninfo" + "?access_token=" + accessToken;
			try {
				result = new HttpRequest(new URL(requestString));
				result.method = IHttpRequest.Method.GET;
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
			}			
		}
		
		return result;
	}
	
	/**
	 * Produces a POST to {connect}/connect/token whose form body carries the refresh token plus
	 * the client id and secret read from NimbleIdentityConfig, encoded as UTF-8.
	 */
	protected static HttpRequest makeRefreshTokenRequest(String refreshToken) {
		HttpRequest result = null;
		
		String idServerURL = getIdentityConnectUrlFromSynergy();
		if(idServerURL != null && idServerURL.length() > 0) {		
			String clientId = NimbleIdentityConfig.getClientId();
			String clientSecret = NimbleIdentityConfig.getClientSecret();
			
			String url_str = idServerURL + "/connect/token";
			
			StringBuilder data = new StringBuilder();
			data.append("grant_type=refresh_token&refresh_token=");
			data.append(refreshToken);
			data.append("&client_id=");
			data.append(clientId);
			data.append("&client_secret=");
			data.append(clientSecret);
			
			try {
				// Only hand out the request once it is completely built
				HttpRequest request = new HttpRequest(new URL(url_str));
				request.method = IHttpRequest.Method.POST;
				
				byte[] postData = data.toString().getBytes("UTF-8");
							
				// Sized to the exact payload length, and write copies the whole array, so the body
				// holds just the encoded form string.
				ByteArrayOutputStream bodyData = new ByteArrayOutputStream( postData.length );
				bodyData.write(postData);
				request.data = bodyData;
				
				HashMap<String, String> headers = new HashMap<String, String>();
				// Matches the body, which is a form-encoded key=value string joined by '&'.
				headers.put("Content-Type", "application/x-www-form-urlencoded");
				headers.put("X-Include-RT-Time", "true");
				request.headers = headers;
				
				result = request;
				
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
			} catch (UnsupportedEncodingException ex) {
				ex.printStackTrace();
			} catch (IOException ex) {
				ex.printStackTrace();
			}			
		}		
		return result;
	}
	
	/**
	 * Produces GET {proxy}/proxy/identity/pids/me, using the proxy base URL rather than the
	 * connect one and sending the token as a Bearer Authorization header.
	 */
	protected static HttpRequest makePidInfoRequest(String accessToken) {
		HttpRequest result = null;
		
		String idServerURL = getIdentityProxytUrlFromSynergy();
		if(idServerURL != null && idServerURL.length() > 0) {					
			String url_str = idServerURL + "/proxy/identity/pids/me";
			String authHeaderVal = "Bearer " + accessToken;
			
			try {
				result = new HttpRequest(new URL(url_str));
				result.method = IHttpRequest.Method.GET;
								
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Authorization", authHeaderVal);
				headers.put("X-Include-Underage", "true");			
				result.headers = headers;
							
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
			}
		}
		
		return result;
	}
	
	/**
	 * Same shape as makePidInfoRequest but targets the personas path and sends X-Expand-Results
	 * instead of X-Include-Underage.
	 */
	protected static HttpRequest makePersonasRequest(String accessToken) {
		HttpRequest result = null;
		
		String idServerURL = getIdentityProxytUrlFromSynergy();
		if(idServerURL != null && idServerURL.length() > 0) {					
			String url_str = idServerURL + "/proxy/identity/pids/me/personas";
			String authHeaderVal = "Bearer " + accessToken;
			
			try {
				result = new HttpRequest(new URL(url_str));
				result.method = IHttpRequest.Method.GET;				
				
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Authorization", authHeaderVal);
				headers.put("X-Expand-Results", "true");			
				result.headers = headers;
							
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
			}
		}
		
		return result;		
	}
	
	/**
	 * Reads the "nexus.connect" server URL and drops one trailing slash so appended paths such as
	 * "/connect/auth" do not form "//"; "host/" becomes "host", while "host//" only becomes
	 * "host/".
	 */
	protected static String getIdentityConnectUrlFromSynergy() {
		String result = SynergyEnvironment.getComponent().getServerUrlWithKey("nexus.connect");
		if(result != null && result.length() > 0) {
			if(result.charAt(result.length() - 1) == '/') {
				result = result.substring(0, result.length() - 1);
			}
		}
		else {
			// Maps an empty string to null, so callers' single null-or-empty check treats both the
			// same way.
			result = null;
		}
		return result;
	}
	
	/**
	 * Same trimming and null rule as the connect helper, applied to the "nexus.proxy" URL.
	 */
	protected static String getIdentityProxytUrlFromSynergy() {
		String result = SynergyEnvironment.getComponent().getServerUrlWithKey("nexus.proxy");
		if(result != null && result.length() > 0) {
			if(result.charAt(result.length() - 1) == '/') {
				result = result.substring(0, result.length() - 1);
			}
		}
		else {
			result = null;
		}
		return result;
	}	
}
