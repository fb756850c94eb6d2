/*
 * Checks the five identity requests built from the connect and proxy server URLs in the manifest
 * meta-data and the identity string resources, and that each builder returns null when its server
 * URL is empty or absent.
 */
package com.ea.nimble.identity.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ea.nimble.HttpRequest;
import com.ea.nimble.IHttpRequest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NimbleIdentityRequestFactoryTest {
	private static Map<String, String> headers(String... keysAndValues) {
		Map<String, String> headers = new HashMap<String, String>();
		// Reads the arguments as key, value pairs, so they must come in an even number.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			headers.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return headers;
	}

	@Test
	public void buildsTheFiveRequestsFromManifestUrlsAndIdentityStrings() throws Exception {
		// The auth code URL carries client id, response type, access token, the redirect URI from
		// resources and, when scope is not empty, the scope; an empty scope drops the parameter
		// entirely, as the second call shows.
		HttpRequest authCode = NimbleIdentityRequestFactory.makeAuthCodeRequest("AT", "server_client", "basic");
		assertEquals("https://connect.example.com/connect/auth?client_id=server_client&response_type=code"
				+ "&access_token=AT&redirect_uri=game://identity/callback&scope=basic", authCode.url.toString());
		assertEquals(IHttpRequest.Method.GET, authCode.method);
		assertEquals("https://connect.example.com/connect/auth?client_id=server_client&response_type=code"
				+ "&access_token=AT&redirect_uri=game://identity/callback",
				NimbleIdentityRequestFactory.makeAuthCodeRequest("AT", "server_client", "").url.toString());

		HttpRequest tokenInfo = NimbleIdentityRequestFactory.makeTokenInfoRequest("AT");
		// Token info passes the access token as a query parameter of the connect URL.
		assertEquals("https://connect.example.com/connect/tokeninfo?access_token=AT", tokenInfo.url.toString());
		assertEquals(IHttpRequest.Method.GET, tokenInfo.method);

		HttpRequest refresh = NimbleIdentityRequestFactory.makeRefreshTokenRequest("RT");
		assertEquals("https://connect.example.com/connect/token", refresh.url.toString());
		assertEquals(IHttpRequest.Method.POST, refresh.method);
		// The refresh is a form-encoded POST body holding the refresh token and the client id and
		// secret from string resources; it also asks for X-Include-RT-Time.
		assertEquals("grant_type=refresh_token&refresh_token=RT&client_id=game_client&client_secret=game_secret",
				refresh.data.toString("UTF-8"));
		assertEquals(headers("Content-Type", "application/x-www-form-urlencoded", "X-Include-RT-Time", "true"),
				refresh.headers);

		HttpRequest pidInfo = NimbleIdentityRequestFactory.makePidInfoRequest("AT");
		assertEquals("https://proxy.example.com/proxy/identity/pids/me", pidInfo.url.toString());
		assertEquals(IHttpRequest.Method.GET, pidInfo.method);
		// The proxy requests authorise with the access token as a Bearer header, pid info adding
		// X-Include-Underage and personas X-Expand-Results.
		assertEquals(headers("Authorization", "Bearer AT", "X-Include-Underage", "true"), pidInfo.headers);

		HttpRequest personas = NimbleIdentityRequestFactory.makePersonasRequest("AT");
		assertEquals("https://proxy.example.com/proxy/identity/pids/me/personas", personas.url.toString());
		assertEquals(IHttpRequest.Method.GET, personas.method);
		assertEquals(headers("Authorization", "Bearer AT", "X-Expand-Results", "true"), personas.headers);
	}

	@Test
	public void requestsAreNullWithoutTheirServerUrl() {
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		// nexus.connect is set to an empty string and nexus.proxy removed, covering both ways a
		// URL can be absent.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(packageName).applicationInfo.metaData.putString("nexus.connect", "");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(packageName).applicationInfo.metaData.remove("nexus.proxy");
		// All five come back null, the connect-based ones from the empty URL and the proxy-based
		// ones from the missing key.
		assertNull(NimbleIdentityRequestFactory.makeAuthCodeRequest("AT", "server_client", null));
		assertNull(NimbleIdentityRequestFactory.makeTokenInfoRequest("AT"));
		assertNull(NimbleIdentityRequestFactory.makeRefreshTokenRequest("RT"));
		assertNull(NimbleIdentityRequestFactory.makePidInfoRequest("AT"));
		assertNull(NimbleIdentityRequestFactory.makePersonasRequest("AT"));
	}
}
