package com.ralrerix.launcher.home;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * The program's start: the application comes up and the home screen, started with no back end, shows its
 * title bar clock and the local rows it builds itself.
 */
public class HomeActivityTest extends AppJobTest {

    @Test
    public void homeStartsOfflineWithItsLocalRows() throws InterruptedException {
        HomeActivity home = home();
        // the rows come from the database and the device on background threads
        assertTrue(texts(home).toString(), poll(30000, () -> texts(home).contains("个人中心")));
        assertTrue(texts(home).toString(), texts(home).stream().anyMatch(text -> text.matches("[AP]M \\d\\d:\\d\\d")));
    }
}
