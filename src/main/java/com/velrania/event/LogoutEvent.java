package com.velrania.event;

/**
 * Posted when the user must be logged out (e.g. the server refused the token).
 */
public class LogoutEvent {
}
