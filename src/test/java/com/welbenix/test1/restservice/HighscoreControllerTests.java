/*
 * Tests the highscore endpoint without reaching Twitter: each request runs while the static
 * TwitterFactory.getSingleton is stubbed to return a mock. One test checks the exact status text
 * posted, and the other makes the mock throw to check the error becomes a 400 carrying Twitter's
 * message.
 */
package com.welbenix.test1.restservice;

import static org.mockito.Mockito.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;

@SpringBootTest
@AutoConfigureMockMvc
class HighscoreControllerTests {
    @Autowired
    MockMvc mvc;
    /**
     * RETURNS_MOCKS makes unstubbed calls return mocks rather than null; JUnit builds a fresh
     * instance per test, so stubbing never leaks between tests.
     */
    Twitter twitter = mock(Twitter.class, RETURNS_MOCKS);

    ResultActions postHighscore() throws Exception {
        // The static stub lasts only inside this try block, so the request must be performed
        // before it closes.
        try (MockedStatic<TwitterFactory> factory = mockStatic(TwitterFactory.class)) {
            factory.when(TwitterFactory::getSingleton).thenReturn(twitter);
            return mvc.perform(post("/api/highscore").contentType(MediaType.APPLICATION_JSON)
                    .content("{\"username\":\"ann\",\"timestring\":\"01:02.3\"}"));
        }
    }

    @Test
    void tweetsHighscore() throws Exception {
        postHighscore().andExpect(status().isOk());
        // Username "ann" and timestring "01:02.3" from the posted JSON appear verbatim in the
        // status text.
        verify(twitter).updateStatus("Attention please: ann just crossed the finish line with a time of 01:02.3");
    }

    @Test
    void answersBadRequestWithTwitterReason() throws Exception {
        // Stubbed before posting, so the controller's call throws.
        when(twitter.updateStatus(anyString())).thenThrow(new TwitterException("Status is a duplicate."));
        postHighscore().andExpect(status().isBadRequest()).andExpect(status().reason("Status is a duplicate."));
    }
}
