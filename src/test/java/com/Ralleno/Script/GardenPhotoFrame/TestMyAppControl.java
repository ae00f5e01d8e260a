/*
 * Starts the stub backend, then runs MyAppControl's start with needsCheck already false.
 */
package com.Ralleno.Script.GardenPhotoFrame;

/**
 * Robolectric uses this class, by its name, in place of the manifest's MyAppControl: it starts the
 * stub backend (and points the native library's setting at it) before the app's own start. Tests
 * send the config check themselves, so that no answer to one test's start arrives in
 * another test.
 */
public class TestMyAppControl extends MyAppControl {
    @Override
    public void onCreate() {
        backend.StubBackend.start();
        // Cleared before super.onCreate(), so the parent sees false from its first line.
        needsCheck = false;
        super.onCreate();
    }
}
