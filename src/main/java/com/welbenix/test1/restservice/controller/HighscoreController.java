/*
 * Exposes a POST endpoint at /api/highscore that binds the JSON request body to a Highscore and
 * passes it to the service, which posts it to Twitter. A Twitter failure is logged and becomes a
 * 400 response. On success the handler returns nothing, so the client gets an empty 200.
 */
package com.welbenix.test1.restservice.controller;

import com.welbenix.test1.restservice.model.Highscore;
import com.welbenix.test1.restservice.service.HighscoreService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import twitter4j.TwitterException;

@RestController
@RequestMapping("/api")
public class HighscoreController {
    /**
     * Spring injects this after construction, so it stays null if the controller is created with
     * new outside the container.
     */
    @Autowired
    HighscoreService highscoreService;
    Logger logger = LoggerFactory.getLogger(HighscoreController.class);

    @RequestMapping(value = "/highscore", method = RequestMethod.POST)
    public void sendHighscore(@RequestBody Highscore highscore) {
        try{
            highscoreService.sendHighscore(highscore);
        }catch (TwitterException e){
            logger.error(e.getMessage(), e);
            // Every TwitterException is reported as 400, whatever its cause, with the exception
            // message as the reason.
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, e.getMessage());
        }
    }
}
