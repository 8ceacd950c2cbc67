// Stands in for the chat library's entry point: the application, its main-thread handler and the caller's listener.
package com.zoho.livechat.android;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class ZohoLiveChat {
    public static ApplicationManager applicationManager;
    public static Listener listener;

    public interface Listener {
        void handleOperatorsOnline();

        void handleOperatorsOffline();
    }

    public static class ApplicationManager {
        public final Application application;
        public final Handler handler = new Handler(Looper.getMainLooper());

        public ApplicationManager(Application application) {
            this.application = application;
        }

        public Application getApplication() {
            return application;
        }

        public Handler getHandler() {
            return handler;
        }
    }

    /** Sets the library up for the caller's application and listener. */
    public static void init(Application application, Listener listener) {
        applicationManager = new ApplicationManager(application);
        ZohoLiveChat.listener = listener;
    }

    public static ApplicationManager getApplicationManager() {
        return applicationManager;
    }

    public static Listener getListener() {
        return listener;
    }
}
