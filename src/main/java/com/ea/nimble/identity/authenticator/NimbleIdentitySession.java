/*
 * Holds the state of one identity session, bound to an authenticator and a session type string.
 * getState re-checks an Open session on every read and stores a downgrade to ClosedExpired when
 * the authenticator reports an expired refresh token, or to Closed when there is no authenticator.
 * setState sends an authentication update broadcast whenever the session leaves LoggingIn,
 * reporting success or error along with the authenticator id. Both state accessors are
 * synchronized on the session.
 */
package com.ea.nimble.identity.authenticator;

import com.ea.nimble.Log;
import com.ea.nimble.Utility;

import java.io.Serializable;
import java.util.HashMap;

class NimbleIdentitySession {
	// Constants
	private static final String TAG = "NimbleIdentitySession";
	
	// Vars
	private NimbleIdentitySessionState state = NimbleIdentitySessionState.NimbleIdentitySessionStateClosed;
	/**
	 * Free text set by the constructor or setType; the state logic never reads it.
	 */
	private String sessionType = "";
	private AuthenticatorBase authenticator = null;
	
	public NimbleIdentitySession(AuthenticatorBase authenticator, String type) {
		this.sessionType = type;
		this.authenticator = authenticator;
	}
	
	// Getters, setters
	public synchronized NimbleIdentitySessionState getState() {
		// Only Open is re-checked; every other state is returned as stored. The downgrade is
		// written back, so it persists until setState is called.
		if(state == NimbleIdentitySessionState.NimbleIdentitySessionStateOpen) {
			if(authenticator != null) {
				// Check if refresh token expired
				if(authenticator.hasRefreshTokenExpired())
					state = NimbleIdentitySessionState.NimbleIdentitySessionStateClosedExpired;
			}
			else {
				state = NimbleIdentitySessionState.NimbleIdentitySessionStateClosed;
			}
		}
		return state;
	}
	
	public synchronized void setState(NimbleIdentitySessionState pState) {
		this.setState(pState, null);
	}	
	
	public synchronized void setState(NimbleIdentitySessionState pState, com.ea.nimble.Error error) {
		// Every requested state is logged, even one equal to the current state.
		Log.Helper.LOGDS(TAG, "Setting state to: " + getNISessionStateString(pState));
		
		// If we have to send an update
		if(this.state == NimbleIdentitySessionState.NimbleIdentitySessionStateLoggingIn && pState != NimbleIdentitySessionState.NimbleIdentitySessionStateLoggingIn) {
			
			String updateStatus = "";
			switch (pState) {
			case NimbleIdentitySessionStateOpen:
				updateStatus = "success";
				// A successful login drops any error passed in, so a success update never carries
				// error_object.
				error = null;
				break;
			case NimbleIdentitySessionStateClosed:
			case NimbleIdentitySessionStateClosedExpired:					
			case NimbleIdentitySessionStateClosedLoginFailed:
				updateStatus = "error";
				break;
			default:
				break;
			}
			
			HashMap<String, Serializable> userInfo = new HashMap<String, Serializable>();
			userInfo.put("status", updateStatus);
			userInfo.put("authenticator", this.authenticator.getAuthenticatorId());
			
			if(error != null) {
				userInfo.put("error_object", error);
			}
			
			Utility.sendBroadcastSerializable("nimble.noitification.identity.authentication.update", userInfo);
			
		}
		// The new state is stored after any broadcast, whether or not one was sent.
		this.state = pState;
	}	

	
	/**
	 * Maps each of the five constants to its own name, so the empty-string default is never
	 * returned for the current enum.
	 */
	public static String getNISessionStateString(NimbleIdentitySessionState newState) {
		String stateS = "";
	 switch (newState) {
	  case NimbleIdentitySessionStateOpen:
	   stateS = "NimbleIdentitySessionStateOpen";
	   break;
	  case NimbleIdentitySessionStateLoggingIn:
	   stateS = "NimbleIdentitySessionStateLoggingIn";
	   break;
	  case NimbleIdentitySessionStateClosed:
	   stateS = "NimbleIdentitySessionStateClosed";
	   break;
	  case NimbleIdentitySessionStateClosedExpired:
	   stateS = "NimbleIdentitySessionStateClosedExpired";
	   break;
	  case NimbleIdentitySessionStateClosedLoginFailed:
	   stateS = "NimbleIdentitySessionStateClosedLoginFailed";
	   break;
	  default:
	   break;
	  }
	 return stateS;
	}
	
	public String getType() {
		return this.sessionType;
	}
	
	public void setType(String type) {
		this.sessionType = type;
	}

	/**
	 * State of Nimble Identity Session
	 */
	public enum NimbleIdentitySessionState
	{
		NimbleIdentitySessionStateOpen,
		NimbleIdentitySessionStateLoggingIn,
		NimbleIdentitySessionStateClosed,
		NimbleIdentitySessionStateClosedExpired,
		NimbleIdentitySessionStateClosedLoginFailed
	};
}
