package com.ea.nimble;

/**
 * An error that is sent with a broadcast.
 */
public class Error extends Exception {
}
