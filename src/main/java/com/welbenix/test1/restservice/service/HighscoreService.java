/*
 * Builds a one-line announcement from a Highscore and posts it as a status through twitter4j's
 * shared client, then logs the text Twitter returns. The credentials come from twitter4j's default
 * configuration.
 */
package com.welbenix.test1.restservice.service;

import com.welbenix.test1.restservice.model.Highscore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;

@Service
public class HighscoreService {
    Logger logger = LoggerFactory.getLogger(HighscoreService.class);

    public void sendHighscore(Highscore highscore) throws TwitterException{
        // A null field is concatenated as the text null, so a missing timestring ends the message
        // with "time of null".
        String message = "Attention please: " + highscore.getUsername() + " just crossed the finish line with a time of " + highscore.getTimestring();

        Twitter twitter = TwitterFactory.getSingleton();
        // A blocking network call: any rejection is thrown as TwitterException, and the controller
        // logs it.
        Status status = twitter.updateStatus(message);
        logger.info(status.getText());
    }

}
