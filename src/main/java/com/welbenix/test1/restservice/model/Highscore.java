/*
 * Holds the two strings a client posts, filled through the setters from the JSON keys username and
 * timestring.
 */
package com.welbenix.test1.restservice.model;

public class Highscore {
    private String username;
    /**
     * Kept as free text: nothing parses or checks it before it goes into the tweet.
     */
    private String timestring;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTimestring() {
        return timestring;
    }

    public void setTimestring(String timestring) {
        this.timestring = timestring;
    }
}
