package com.keylesspalace.tusky;

import android.app.Application;

public class TuskyApplication extends Application {
}
