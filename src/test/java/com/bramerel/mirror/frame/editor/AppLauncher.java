package com.bramerel.mirror.frame.editor;

import com.bramerel.standin.StandInServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's main class: starts the stand-in server at the default server setting's port,
 * then runs the app under Robolectric (AppHost) from the activity named by the first argument.
 */
public class AppLauncher {

    public static void main(String[] args) throws Exception {
        StandInServer.start(8090);
        System.setProperty("app.activity", args[0]);
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
