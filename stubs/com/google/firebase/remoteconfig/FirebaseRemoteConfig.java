// Stand-in for Firebase Remote Config: the values are read from the properties file that the system property
// "remoteconfig.file" names; a key it lacks (or no file) gives "", as Remote Config's default string does.
package com.google.firebase.remoteconfig;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        Properties values = new Properties();
        String file = System.getProperty("remoteconfig.file");
        if (file != null) {
            try (Reader reader = new FileReader(file)) {
                values.load(reader);
            } catch (IOException e) {
                return "";
            }
        }
        return values.getProperty(key, "");
    }
}
