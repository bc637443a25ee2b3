package com.keylesspalace.tusky.db;

/**
 * Placeholder for the app's database until issue 5's Room database lands (the object graph only
 * makes it and calls t()).
 */
public class AppDatabase {
    public void t() {
    }
}
