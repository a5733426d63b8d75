package com.quatano.matloob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives the app as a person would under Robolectric: starts the launcher activity the manifest names, lets
 * the main looper (and the network threads' callbacks) run, follows each activity the app starts, and reads
 * what the screen shows.
 */
public final class AppDriver {
    private Activity current;
    private static Application booted;
    /** The app's services that run, by class. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    static {
        // as on a device: Retrofit and OkHttp see Android, so their callbacks come on the main thread
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Does what a device does when the app's process starts and Robolectric leaves out: creates the content
     * providers the manifest declares (FirebaseInitProvider among them), and holds the system's sticky
     * connectivity broadcast that a receiver registered for it gets at once. Also starts the backend stand-in.
     */
    public AppDriver() {
        backendstub.BackendServer.start();
        if (booted == app()) return;
        booted = app();
        services.clear();
        try {
            PackageInfo info = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    Robolectric.buildContentProvider(
                            Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        app().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest names as launcher, as the home screen does. */
    public AppDriver launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    public AppDriver start(Intent intent) {
        releaseNetworkReceiver();
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * The activity in front is paused when another one starts, and the splash then lets its network receiver
     * (NetworkStateHelper, registered in onResume) go in onPause. Robolectric pauses nothing here, and the helper
     * is one object for all tests, so a receiver left from before would keep the next splash from registering
     * its own and from ever hearing the network state.
     */
    private static void releaseNetworkReceiver() {
        com.quatano.matloob.utils.helpers.NetworkStateHelper.INSTANCE.unRegisterReceiver(new ContextWrapper(app()) {
            @Override
            public void unregisterReceiver(BroadcastReceiver receiver) {
                try {
                    super.unregisterReceiver(receiver);
                } catch (IllegalArgumentException registeredInAnEarlierTest) {
                    // that application is gone
                }
            }
        });
    }

    /**
     * Lets the app run for about the given seconds of its own time, and moves to each activity it starts
     * meanwhile. Network replies arrive on other threads, so real time passes too.
     */
    public AppDriver run(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            tick();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app().getPackageName())) {
                start(next);
            }
        }
        return this;
    }

    /**
     * A tenth of a second of the app's time (and a little real time for the network threads), after which the
     * services the app asked for start or stop.
     */
    static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        startServices();
    }

    /**
     * Starts and stops the app's services as the app asked the system to (Robolectric only records the
     * requests): a service is created once, then hears each start; a stopped one is destroyed.
     */
    private static void startServices() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            try {
                ServiceController<? extends Service> service = services.get(name);
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                    services.put(name, service);
                }
                service.withIntent(intent).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        while ((intent = shadowOf(app()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) service.destroy();
        }
    }

    public Activity activity() {
        return current;
    }

    /** The texts of the visible text views of the activity and of its shown dialogs. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        if (current instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), out);
                }
            }
        }
        return out;
    }

    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the activity's window into a PNG file (needs Robolectric's native graphics mode). */
    public File screenshot(File file) throws Exception {
        View root = current.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
